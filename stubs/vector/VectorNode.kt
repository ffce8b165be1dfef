// A node of a vector image (Compose's VectorNode), the base of vector.VectorPath.
package vector

/** A group or a path of a vector image. */
abstract class VectorNode
