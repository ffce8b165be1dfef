// StringResources in compiled form.
package l1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** StringResources_androidKt */
object v_2 {
    /** stringResource(id) */
    @JvmStatic fun w(id: Int, composer: Composer?): String {
        val f: @Composable () -> String = { stringResource(id) }
        // Changed bits fixed at 0, not caller-supplied.
        @Suppress("UNCHECKED_CAST")
        return (f as (Composer, Int) -> String)(composer!!, 0)
    }
}
