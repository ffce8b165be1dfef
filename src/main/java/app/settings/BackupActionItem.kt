package app.settings

import j0.l1_2

/**
 * The backup sheet's two actions on the save card's one flag: kind 3 hides the sheet (its dismiss
 * request), kind 4 shows it (the card's button).
 */
class BackupActionItem(private val sheetVisible: l1_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = kind == 4
    }
}
