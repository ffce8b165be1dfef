// A merged helper class of the app: GraphicsLayerModifierKt and AndroidPaint's factory (making the app's Paint).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * m ignores shape and clip, so nothing is clipped, whereas Compose's graphicsLayer clips to shape
 * when clip is true.
 */
object a_2 {
    /** Paint() */
    @JvmStatic fun f(): app.graphics.Paint = app.graphics.Paint()

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, ...) with shortened
     * argument list; a set bit of default (bits 0 to 4) keeps that parameter's default.
     */
    @JvmStatic fun m(
        modifier: Modifier?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, default: Int,
    ): Modifier = modifier!!.graphicsLayer(
        scaleX = if (default and 1 != 0) 1f else scaleX,
        scaleY = if (default and 2 != 0) 1f else scaleY,
        alpha = if (default and 4 != 0) 1f else alpha,
        translationX = if (default and 8 != 0) 0f else translationX,
        translationY = if (default and 16 != 0) 0f else translationY,
    )
}
