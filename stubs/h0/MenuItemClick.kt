@file:Suppress("UNCHECKED_CAST")
// A lambda class of the app: a menu item's onClick.
package h0

import androidx.compose.runtime.MutableState

/**
 * Closes the menu, hands the item's position to onClick and shows what onClick answers (e.g. the
 * picked tab's title) in textState.
 */
class MenuItemClick(
    private val textState: MutableState<Any?>?, private val key: Int,
    private val onClick: Function1<*, *>?, private val expandState: MutableState<Any?>?,
) : () -> Unit {
    override fun invoke() {
        expandState!!.value = false
        textState!!.value = (onClick as (Int) -> Any?)(key)
    }
}
