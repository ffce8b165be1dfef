package u

import androidx.compose.foundation.layout.Arrangement

/** Arrangement: `a` Top, `f` Start */
object k_2 {
    @JvmField val a: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.Horizontal = Arrangement.Start
}
