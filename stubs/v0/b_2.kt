package v0

import androidx.compose.ui.Alignment

/** Alignment.Companion */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val d: Alignment = Alignment.Center
    @JvmField val e: Alignment.Vertical = Alignment.Top
    @JvmField val h: Alignment.Horizontal = Alignment.Start
    @JvmField val i: Alignment.Horizontal = Alignment.CenterHorizontally
}
