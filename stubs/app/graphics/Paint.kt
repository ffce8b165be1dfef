// The app's paint: Compose's Paint with the style kept as its int (0 fill, 1 stroke), as the code sets it.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PaintingStyle

class Paint(val inner: androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint()) {
    var color: Color
        get() = inner.color
        set(value) { inner.color = value }
    var strokeWidth: Float
        get() = inner.strokeWidth
        set(value) { inner.strokeWidth = value }
    var style: Int
        get() = if (inner.style == PaintingStyle.Stroke) 1 else 0
        set(value) { inner.style = if (value == 1) PaintingStyle.Stroke else PaintingStyle.Fill }
}
