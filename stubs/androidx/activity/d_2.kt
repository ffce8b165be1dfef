// Runnable under the short name androidx.activity.d_2 (a merged lambda class picking its body by id).
package androidx.activity

import androidx.recyclerview.widget.RecyclerView

/** Id 14, the one the app posts: lays out [target], a RecyclerView layout manager, again. */
class d_2(private val target: Any, private val id: Int) : Runnable {
    override fun run() {
        (target as RecyclerView.LayoutManager).requestLayout()
    }
}
