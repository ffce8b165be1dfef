// PathBuilder (vector path commands) under short member names; the constructor's int is a capacity hint.
package f

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class w0_2(@Suppress("UNUSED_PARAMETER") capacity: Int) {
    private val builder = PathBuilder()
    /** the built nodes (PathBuilder's ArrayList) */
    val k_3: List<PathNode> get() = builder.nodes
    fun C(x: Float, y: Float) = builder.moveTo(x, y)
    fun A(x: Float, y: Float) = builder.lineTo(x, y)
    fun y(x: Float) = builder.horizontalLineTo(x)
    fun z(dx: Float) = builder.horizontalLineToRelative(dx)
    fun G(y: Float) = builder.verticalLineTo(y)
    fun H(dy: Float) = builder.verticalLineToRelative(dy)
    fun o() = builder.close()
}
