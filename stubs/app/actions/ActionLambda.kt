// Zero-argument actions chosen by kind; kind 10 draws a coordinator on a canvas (the observed draw block).
package app.actions

import app.layout.LayoutCoordinator
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Canvas

class ActionLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (first as LayoutCoordinator).draw(second as Canvas)
    }
}
