// ImageVector.Builder in compiled form: its $default constructor, addPath (a) and build (b).
package vector

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    /**
     * Only default bits 5 to 7 apply; a defaulted name stays as passed instead of taking the
     * Builder's default.
     */
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (default and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (default and 64 != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        if (default and 128 != 0) false else autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** addPath(pathData, fill) with every other parameter at its default */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, pathData: List<*>, fill: Brush?) = builder.builder.addPath(pathData as List<PathNode>, fill = fill)
    }
}
