// Marks a text with the Layout it is drawn in (a table cell's StaticLayout), so spans inside know their width.
package spans

import android.text.Layout

class TextLayoutSpan(@JvmField val layout: Layout)
