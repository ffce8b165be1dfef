// The callbacks the lookahead placement pass runs on each child's alignment lines before and after placing.
package node

object AlignmentCallbacks {
    /** Before placing: no child's alignment lines are read yet in this layout. */
    @JvmField val beforePlacement: (LookaheadPass) -> Unit = { it.usedDuringParentLayout = false }

    /** After placing: remember which children's alignment lines this layout read. */
    @JvmField val afterPlacement: (LookaheadPass) -> Unit = { it.previousUsedDuringParentLayout = it.usedDuringParentLayout }
}
