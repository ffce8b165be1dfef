// A Markdown image's drawable. The app renders no images, so it draws nothing; table cells only attach callbacks.
package drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

open class AsyncDrawable : Drawable() {
    fun attachCallback(callback: Callback) {
        this.callback = callback
    }

    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
