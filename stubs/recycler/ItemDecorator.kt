// Stand-in for RecyclerView's item decoration under the short name recycler.ItemDecorator.
package recycler

import androidx.recyclerview.widget.RecyclerView

/** The served [RecyclerView.ItemDecoration]; subclasses draw in `onDraw(Canvas, RecyclerView)`. */
abstract class ItemDecorator : RecyclerView.ItemDecoration()
