// A merged composable-lambda class of the app; kind 9 is the Lua tab's output list.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.foundation.layout

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Kind 9 (a: the printed lines): the Lua tab's body, every line scripts printed, in order. */
class LuaOutputContent(private val a: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val lines = a as List<String>
        val body: @Composable () -> Unit = {
            LazyColumn(Modifier.padding(padding as PaddingValues)) { items(lines) { Text(it) } }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
