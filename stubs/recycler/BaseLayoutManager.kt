// Stand-in for RecyclerView's layout manager as the library exposes it (recycler.BaseLayoutManager):
// the served androidx.recyclerview LayoutManager with its size as plain fields.
package recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * The served [RecyclerView.LayoutManager] whose size the callers read as the fields [width] and [height];
 * they take the size RecyclerView gave the manager on each layout pass.
 */
abstract class BaseLayoutManager : RecyclerView.LayoutManager() {
    @JvmField
    var width = 0

    @JvmField
    var height = 0

    /**
     * The size fields change only here; RecyclerView resizes the manager whenever it sets measure
     * specs.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        width = getWidth()
        height = getHeight()
    }
}
