/*
 * Describes one vector path node with read-only properties: a command list, fill type, fill and
 * stroke brushes with their alphas, stroke geometry and a trim range. Equality checks all fourteen
 * properties and uses f0.f and f0.g for the line cap and line join codes. hashCode mixes the same
 * fourteen properties.
 */
package vector

import b1.f0
import androidx.compose.ui.graphics.Brush
class VectorPath(
    val name: String,
    val pathData: List<*>,
    val pathFillType: Int,
    val fill: Brush?,
    val fillAlpha: Float,
    val stroke: Brush?,
    val strokeAlpha: Float,
    val strokeLineWidth: Float,
    val strokeLineCap: Int,
    val strokeLineJoin: Int,
    val strokeLineMiter: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float
) : VectorNode() {

    /**
     * Cheap scalar and brush checks come first, so the element-by-element pathData comparison runs
     * last and only when every other property matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorPath) return false

        if (name != other.name) return false
        if (fill != other.fill) return false
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeLineWidth != other.strokeLineWidth) return false
        if (!f0.f(strokeLineCap, other.strokeLineCap)) return false
        if (!f0.g(strokeLineJoin, other.strokeLineJoin)) return false
        if (strokeLineMiter != other.strokeLineMiter) return false
        if (trimPathStart != other.trimPathStart) return false
        if (trimPathEnd != other.trimPathEnd) return false
        if (trimPathOffset != other.trimPathOffset) return false
        if (pathFillType != other.pathFillType) return false
        return pathData == other.pathData
    }

    /**
     * Starts from the name hash, then for each later property multiplies by 31 and adds that
     * property's hash, with Int overflow wrapping. A null brush adds 0, so for a name hash h and a
     * null fill the third step gives 31 * (31 * h + pathData hash).
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + pathData.hashCode()
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeLineWidth.hashCode()
        // The cap, join and fill type are plain Ints, so their values are added directly rather
        // than through hashCode.
        result = 31 * result + strokeLineCap
        result = 31 * result + strokeLineJoin
        result = 31 * result + strokeLineMiter.hashCode()
        result = 31 * result + trimPathStart.hashCode()
        result = 31 * result + trimPathEnd.hashCode()
        result = 31 * result + trimPathOffset.hashCode()
        result = 31 * result + pathFillType
        return result
    }
}
