package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import l1.d0_2
import s.o0_2
import app.ui.v_2

class ObserveSettingsCoroutine(
    private val stateHolder: MutableState<IntOffset>,
    private val onValue: (IntOffset) -> Unit
) {
    /**
     * stateHolder and onValue reach o0_2.c only through the v_2 built here with 10.
     */
    suspend operator fun invoke(scope: d0_2) {
        o0_2.c(scope, v_2(10, stateHolder, onValue))
    }
}
