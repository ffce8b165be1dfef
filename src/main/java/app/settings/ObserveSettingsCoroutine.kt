package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import s.o0_2
import app.ui.ComposeContentLambda
import androidx.compose.ui.input.pointer.PointerInputScope
class ObserveSettingsCoroutine(
    private val stateHolder: MutableState<IntOffset>,
    private val onValue: (IntOffset) -> Unit
) {
    /**
     * stateHolder and onValue reach o0_2.c only through the ComposeContentLambda built here with 10.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        o0_2.c(scope, ComposeContentLambda(10, stateHolder, onValue))
    }
}
