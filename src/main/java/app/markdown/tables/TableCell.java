/*
 * Holds one rendered table cell: an alignment code, which TableSpan.layoutCell reads as 1 center,
 * 2 opposite and anything else normal, plus its spanned text.
 */
package app.markdown.tables;

import markup.SpannableText;

public final class TableCell {
    public final int alignment;
    public final CharSequence text;

    public TableCell(int alignment, SpannableText text) {
        this.alignment = alignment;
        this.text = text;
    }

    @Override
    public final String toString() {
        return "Cell{alignment=" + this.alignment + ", text=" + this.text + "}";
    }
}
