// AndroidPaint's factory under its shrunk name, making the app's Paint.
package androidx.compose.ui.graphics

object a_2 {
    /** Paint() */
    @JvmStatic fun f(): app.graphics.Paint = app.graphics.Paint()
}
