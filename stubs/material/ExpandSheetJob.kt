// The coroutine a bottom sheet's expand action launches: it expands the sheet (served SheetState.expand).
package material

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExpandSheetJob(private val sheet: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.expand()
}
