// Vector file class: a = DefaultFillType (read for its class initialisation before a path is built).
package vector

import androidx.compose.ui.graphics.vector.DefaultFillType

object i0_2 {
    val a = DefaultFillType
}
