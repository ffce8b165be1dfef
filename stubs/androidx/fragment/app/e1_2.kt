// File class of library helpers, each handing on to the served library: okio's buffered source (B), the
// Preferences DataStore's blocking read (b0) and write (X0), the icon caches s/t, coroutine launch (w0), the
// Markdown composable (r) and the table plugin's span/colour helpers; the Close icon (c0) and the read of a
// SharedPreferences value by its DataStore key (b0);
// the debug panel's adventure type (m).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
package androidx.fragment.app

import android.content.Context
import androidx.compose.runtime.updateChangedFlags
import android.content.SharedPreferences
import android.graphics.Canvas
import android.text.Spanned
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.markdown.tables.TablePlugin
import app.markdown.tables.TableTheme
import drawables.AsyncDrawableSpan
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import markup.MarkdownRenderer
import okio.RealBufferedSource
import okio.Source
import okio.buffer
import spans.TextLayoutSpan

/** Blocking read of [key] from this Preferences DataStore; null when it was never stored. */
fun <T> DataStore<Preferences>.b0(key: Preferences.Key<T>): T? = runBlocking { data.first()[key] }

/** Blocking write of [value] under [key] into this Preferences DataStore. */
fun <T> DataStore<Preferences>.X0(key: Preferences.Key<T>, value: T) { runBlocking { edit { it[key] = value } } }

object e1_2 {
    /** The adventure type that the debug panel's adventure jump uses (set by PreferenceCallback.UPDATE_ADVENTURE_INDEX). */
    @JvmField var m: Int = 0

    /** okio's `Source.buffer()`: a buffered source over [source] (its type as okio makes it). */
    @JvmStatic
    fun B(source: Source): RealBufferedSource = source.buffer() as RealBufferedSource

    /** Cached icons of script.OutlinedIconContent: Outlined.Add and Outlined.Close, built on first use. */
    @JvmField var s: ImageVector? = null
    @JvmField var t: ImageVector? = null

    @JvmStatic fun <T> b0(store: DataStore<Preferences>, key: Preferences.Key<T>): T? = store.b0(key)
    /** The stored value of [key] in SharedPreferences, or null */
    @JvmStatic fun b0(preferences: SharedPreferences, key: Preferences.Key<*>): Any? = preferences.all[key.name]

    /** Icons.Filled.Close (material-icons-core is not among the served AARs: the same 24dp vector, built here) */
    @JvmStatic fun c0(): ImageVector = close

    private val close: ImageVector by lazy {
        ImageVector.Builder("Filled.Close", 24.dp, 24.dp, 24f, 24f).addPath(
            addPathNodes("M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z"),
            fill = SolidColor(Color.Black),
        ).build()
    }
    @JvmStatic fun <T> X0(store: DataStore<Preferences>, key: Preferences.Key<T>, value: T) = store.X0(key, value)

    /** kotlinx.coroutines' `launch` in compiled form: a set bit 1 / 2 of [mask] takes the default context / start. */
    @JvmStatic
    fun w0(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
            block
        )

    /**
     * The Markdown composable in compiled form: renders [markdown] into a TextView with the table plugin, in
     * [color] (else the style's) at the style's font size. Default-mask bits: 1 modifier, 2 color, 8 style (the
     * library's function has one parameter more before style than this call passes); the other parameters are
     * the library's options the app leaves at their defaults.
     */
    @JvmStatic fun r(
        markdown: String, modifier: Modifier?, color: Long, truncateOnOverflow: Boolean, maxLines: Int,
        selectable: Boolean, autoSize: Any?, style: TextStyle?, viewId: Any?, onClick: Any?,
        disableLinkMovement: Boolean, imageLoader: Any?, linkifyMask: Int, onLinkClicked: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Only markdown, modifier, color and style reach the TextView. maxLines, onClick,
        // onLinkClicked, onTextLayout and the other options have no effect here, while the library
        // applies them.
        val c: @Composable () -> Unit = {
            Markdown(
                markdown,
                if (default and 2 != 0) Modifier else modifier!!,
                if (default and 4 != 0) Color.Unspecified else Color(color.toULong()),
                if (default and 256 != 0) TextStyle.Default else style!!,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Markdown(markdown: String, modifier: Modifier, color: Color, style: TextStyle) {
        val context = LocalContext.current
        val renderer = remember {
            val px = context.resources.displayMetrics.density
            MarkdownRenderer(listOf(TablePlugin(TableTheme().apply { padding = (4 * px).toInt(); borderWidth = px.toInt() })))
        }
        // The TextView takes the full width: table rows are as wide as the text area, not as their text.
        val factory = { c: Context -> TextView(c).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT) } }
        AndroidView(factory, modifier) { textView ->
            val textColor = color.takeOrElse { style.color }
            if (textColor.isSpecified) textView.setTextColor(textColor.toArgb())
            if (style.fontSize.isSp) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
            renderer.setMarkdown(textView, markdown)
        }
    }

    /** The width a table row may take: the Layout its text is drawn in, else the canvas. */
    @JvmStatic fun o1(canvas: Canvas, text: CharSequence): Int =
        (text as? Spanned)?.getSpans(0, text.length, TextLayoutSpan::class.java)?.firstOrNull()?.layout?.width
            ?: canvas.width

    /** [color] with its alpha replaced by [alpha] */
    @JvmStatic fun w(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha shl 24)

    /** Does [span] start at [start] in [text]? (the first row of a table) */
    @JvmStatic fun W0(text: CharSequence, span: Any, start: Int): Boolean =
        text is Spanned && text.getSpanStart(span) == start

    /** Unhooks the image drawables of a detached TextView's text. */
    @JvmStatic fun m1(view: TextView) {
        val text = view.text as? Spanned ?: return
        for (span in text.getSpans(0, text.length, AsyncDrawableSpan::class.java)) span.drawable.callback = null
    }

    /** Compose's `updateChangedFlags`: the `$changed` ints a restart lambda passes on. */
    @JvmStatic
    fun n1(flags: Int): Int = updateChangedFlags(flags)
}
