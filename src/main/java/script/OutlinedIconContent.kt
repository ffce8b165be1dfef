/*
 * Composable function objects that hand one of two 24 by 24 outlined icons to w2_2.b: an add sign
 * for index 0 and a close cross for any other index. On first use, each builds its ImageVector
 * from path commands and stores it in a static field of e1_2. Later calls reuse that field instead
 * of rebuilding the vector. The skip check runs before any building, so a skipped call does no
 * work.
 */
package script

import androidx.fragment.app.e1_2
import f.w0_2
import vector.e_2
import h0.w2_2
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

class OutlinedIconContent(private val index: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when the composer reports that nothing has to be recomposed
        if ((changed and 0xb) == 2) {
            // Skipping needs both conditions: the masked changed bits must equal 2 and the
            // composer must be skipping. For example, changed = 2 gives 2 and 0xb = 2 and can
            // skip, while changed = 3 gives 3 and always runs.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (index) {
            0 -> {
                var icon: ImageVector? = e1_2.s
                // A null field means this icon has not been built yet; the built vector is stored
                // so later compositions skip the path construction.
                if (icon == null) {
                    val builder = e_2("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Color.Black)
                    val path = w0_2(10)
                    path.C(19.0f, 13.0f)
                    path.z(-6.0f)
                    path.H(6.0f)
                    path.z(-2.0f)
                    path.H(-6.0f)
                    path.y(5.0f)
                    path.H(-2.0f)
                    path.z(6.0f)
                    path.G(5.0f)
                    path.z(2.0f)
                    path.H(6.0f)
                    path.z(6.0f)
                    path.H(2.0f)
                    path.o()
                    // The path's k_3 command list and the black fill go to e_2.a, and then b()
                    // yields the ImageVector that is cached.
                    e_2.a(builder, path.k_3 as ArrayList<*>, fill)
                    icon = builder.b()
                    e1_2.s = icon
                }
                w2_2.b(icon, "add", null, 0L, composer, 48, 12)
            }

            else -> {
                // This uses the same build-once caching as index 0 but in field t, so the two
                // icons never overwrite each other's cache.
                var icon: ImageVector? = e1_2.t
                if (icon == null) {
                    val builder = e_2("Outlined.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidColor(Color.Black)
                    val path = w0_2(10)
                    path.C(19.0f, 6.41f)
                    path.A(17.59f, 5.0f)
                    path.A(12.0f, 10.59f)
                    path.A(6.41f, 5.0f)
                    path.A(5.0f, 6.41f)
                    path.A(10.59f, 12.0f)
                    path.A(5.0f, 17.59f)
                    path.A(6.41f, 19.0f)
                    path.A(12.0f, 13.41f)
                    path.A(17.59f, 19.0f)
                    path.A(19.0f, 17.59f)
                    path.A(13.41f, 12.0f)
                    path.A(19.0f, 6.41f)
                    path.o()
                    e_2.a(builder, path.k_3 as ArrayList<*>, fill)
                    icon = builder.b()
                    e1_2.t = icon
                }
                w2_2.b(icon, "Uninstall", null, 0L, composer, 48, 12)
            }
        }
    }

    companion object {
        /**
         * Index 0 selects the add icon; any other index, including 1, selects the close icon.
         */
        val addIcon = OutlinedIconContent(0)
        val closeIcon = OutlinedIconContent(1)
    }
}
