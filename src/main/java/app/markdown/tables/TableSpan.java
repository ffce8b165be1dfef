/*
 * Replaces a table row in a TextView's text with a drawn row of cells. draw takes a width from
 * e1_2.o1(canvas, text); when that width changes, it copies the text paint and rebuilds one
 * StaticLayout per cell at an equal column width. It then paints the background, borders, column
 * dividers and cell text. getSize reports the tallest layout plus twice the padding as the line
 * height. Cells holding async drawables get a relay so that an image update re-lays out that cell.
 * callback posts a redraw when the measured height goes stale.
 */
package app.markdown.tables;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.fragment.app.e1_2;

import drawables.AsyncDrawable;
import drawables.AsyncDrawableSpan;

import java.util.ArrayList;
import java.util.List;

import scheduling.RedrawScheduler;

import spans.TextLayoutSpan;

public final class TableSpan extends ReplacementSpan {
    public final TableTheme theme;
    public final Rect bounds;
    public final Paint paint;
    public final List<TableCell> cells;
    public final ArrayList<Layout> layouts;
    public final TextPaint textPaint;
    public final boolean header;
    public final boolean striped;
    /**
     * The tallest cell layout height as last set by getSize; draw compares it with what it
     * measures to decide whether a redraw is needed.
     */
    public int height;
    /**
     * Set by TablePlugin after setText and cleared on new text or detach; while it is null, no
     * redraws are posted.
     */
    public RedrawScheduler callback;
    /**
     * The row width from the last draw; it stays 0 until then, so getSize returns 0 before the
     * first draw.
     */
    public int width;

    public TableSpan(TableTheme theme, List<TableCell> cells, boolean header, boolean striped) {
        this.bounds = new Rect();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.theme = theme;
        this.cells = cells;
        this.layouts = new ArrayList<>(cells.size());
        this.textPaint = new TextPaint();
        this.header = header;
        this.striped = striped;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
            float x, int top, int y, int bottom, Paint paint) {
        int w = e1_2.o1(canvas, text);
        // Layouts are rebuilt only when the width changes, so draws at the same width reuse them.
        if (this.width != w) {
            this.width = w;

            if (paint instanceof TextPaint) {
                this.textPaint.set((TextPaint) paint);
            } else {
                this.textPaint.set(paint);
            }
            this.textPaint.setFakeBoldText(this.header);

            int count = this.cells.size();
            // Example: width 900, three cells, padding 10. 900/3 + 0.5 truncates to 300, minus 20
            // gives 280 pixels of text width per cell.
            int columnWidth = (int) (this.width * 1.0F / count + 0.5F) - this.theme.padding * 2;

            this.layouts.clear();

            for (int i = 0; i < this.cells.size(); i++) {
                TableCell cell = this.cells.get(i);
                layoutCell(i, columnWidth, cell);
            }
        }

        int padding = this.theme.padding;
        int size = this.layouts.size();
        int rowWidth = this.width;
        // cellWidth is the rounded share and remainder its surplus over the floored share. Width
        // 1000 over 3 gives 333 and 0; width 1001 over 3 gives 334 and 1.
        int cellWidth = (int) (rowWidth * 1.0F / size + 0.5F);
        int remainder = cellWidth - rowWidth / size;

        // Header rows fill with headerBackground. Striped rows use headerBackground, or
        // e1_2.w(paint color, 22) when it is 0.
        if (this.header) {
            this.paint.setColor(this.theme.headerBackground);
            this.paint.setStyle(Paint.Style.FILL);
        } else if (this.striped) {
            int background = this.theme.headerBackground;
            if (background == 0) {
                background = e1_2.w(this.paint.getColor(), 22);
            }
            this.paint.setColor(background);
            this.paint.setStyle(Paint.Style.FILL);
        } else {
            this.paint.setColor(this.theme.cellBackground);
            this.paint.setStyle(Paint.Style.FILL);
        }

        Rect rect = this.bounds;
        if (this.paint.getColor() != 0) {
            int save = canvas.save();
            try {
                rect.set(0, 0, this.width, bottom - top);
                canvas.translate(x, top);
                canvas.drawRect(rect, this.paint);
            } finally {
                canvas.restoreToCount(save);
            }
        }

        // Resetting from the text paint means the default border color below is derived from the
        // text color.
        this.paint.set(paint);

        int borderColor = this.theme.borderColor;
        this.paint.setColor(borderColor == 0 ? e1_2.w(this.paint.getColor(), 75) : borderColor);
        this.paint.setStyle(Paint.Style.FILL);

        int borderWidth = this.theme.borderWidth;
        // -1 means use the text paint's stroke width rounded, e.g. 1.4 gives 1. A result of 0
        // turns all borders off.
        int strokeWidth = borderWidth == -1 ? (int) (this.paint.getStrokeWidth() + 0.5F) : borderWidth;

        boolean hasBorder = strokeWidth > 0;
        int rowHeight = bottom - top;
        // A quarter of the spare height moves the text down; a row 60 tall with layouts 40 tall
        // gives 5.
        int verticalOffset = (rowHeight - this.height) / 4;

        boolean isFirstRow;
        if (hasBorder) {
            TableBlockSpan[] blockSpans = ((Spanned) text).getSpans(start, end, TableBlockSpan.class);
            // The top border is drawn only when e1_2.W0 accepts this row against the first
            // TableBlockSpan covering it. In that case the side borders start below that border.
            if (blockSpans != null && blockSpans.length > 0 && e1_2.W0(text, blockSpans[0], start)) {
                rect.set((int) x, top, this.width, top + strokeWidth);
                canvas.drawRect(rect, this.paint);
                isFirstRow = true;
            } else {
                isFirstRow = false;
            }
            rect.set((int) x, bottom - strokeWidth, this.width, bottom);
            canvas.drawRect(rect, this.paint);
        } else {
            isFirstRow = false;
        }

        int halfStroke = strokeWidth / 2;
        int strokeOffset = isFirstRow ? strokeWidth : 0;
        int renderHeight = rowHeight - strokeWidth;
        int actualCellHeight = 0;

        for (int i = 0; i < size; i++) {
            Layout layout = this.layouts.get(i);
            int save = canvas.save();
            float left = i * cellWidth + x;
            float cellTop = top;
            try {
                canvas.translate(left, cellTop);
                if (hasBorder) {
                    // The first column's left border lies fully inside the row. Later dividers
                    // straddle the column boundary, e.g. stroke 3 spans -1..1.
                    if (i == 0) {
                        rect.set(0, strokeOffset, strokeWidth, renderHeight);
                    } else {
                        rect.set(-halfStroke, strokeOffset, halfStroke, renderHeight);
                    }
                    canvas.drawRect(rect, this.paint);

                    if (i == size - 1) {
                        // Pulled in by remainder: width 1001 over 3 puts the last column at
                        // 668..1002 and the border's right edge at 1001.
                        rect.set(cellWidth - strokeWidth - remainder, strokeOffset, cellWidth - remainder, renderHeight);
                        canvas.drawRect(rect, this.paint);
                    }
                }

                canvas.translate(padding, padding + verticalOffset);
                layout.draw(canvas);

                if (layout.getHeight() > actualCellHeight) {
                    actualCellHeight = layout.getHeight();
                }
            } finally {
                canvas.restoreToCount(save);
            }
        }

        // A height different from the one getSize reported means the line metrics are stale.
        // Removing before posting keeps at most one pending redraw.
        if (this.height != actualCellHeight) {
            RedrawScheduler scheduler = this.callback;
            if (scheduler != null) {
                ((TextView) scheduler.view).removeCallbacks((Runnable) scheduler.action);
                ((TextView) scheduler.view).post((Runnable) scheduler.action);
            }
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end,
            Paint.FontMetricsInt fontMetricsInt) {
        // Before the first draw there are no layouts, so the metrics are left alone and only the
        // width is returned.
        if (this.layouts.size() > 0 && fontMetricsInt != null) {
            int actualHeight = 0;

            for (Layout layout : this.layouts) {
                int layoutHeight = layout.getHeight();

                if (layoutHeight > actualHeight) {
                    actualHeight = layoutHeight;
                }
            }

            this.height = actualHeight;
            // The whole row sits above the baseline: a tallest layout of 40 with padding 8 sets
            // ascent and top to -56, and descent and bottom to 0.
            int total = actualHeight + this.theme.padding * 2;
            int topAsk = -total;
            fontMetricsInt.ascent = topAsk;
            fontMetricsInt.descent = 0;
            fontMetricsInt.top = topAsk;
            fontMetricsInt.bottom = 0;
        }

        return this.width;
    }

    /**
     * Builds one cell's StaticLayout at the given width and inserts it at index, so index must lie
     * within 0..layouts.size(). Any earlier TextLayoutSpan is replaced by one holding the new
     * layout. Each AsyncDrawable that has no callback gets a CallbackRelay around a TableScheduler
     * for this cell, so its invalidation runs layoutCell again.
     */
    public final void layoutCell(int index, int width, TableCell cell) {
        TableScheduler scheduler = new TableScheduler(this, index, width, cell);
        CharSequence cellText = cell.text;
        Spannable spannable;
        if (cellText instanceof Spannable) {
            spannable = (Spannable) cellText;
        } else {
            spannable = new SpannableString(cell.text);
        }

        int alignment = cell.alignment;
        StaticLayout layout = new StaticLayout(spannable, this.textPaint, width,
                alignment != 1 ? alignment != 2 ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE
                : Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, false);

        int length = spannable.length();
        TextLayoutSpan[] layoutSpans = spannable.getSpans(0, length, TextLayoutSpan.class);
        if (layoutSpans != null) {
            for (TextLayoutSpan layoutSpan : layoutSpans) {
                spannable.removeSpan(layoutSpan);
            }
        }

        spannable.setSpan(new TextLayoutSpan(layout), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        AsyncDrawableSpan[] drawableSpans = spannable.getSpans(0, spannable.length(), AsyncDrawableSpan.class);
        if (drawableSpans != null && drawableSpans.length > 0) {
            for (AsyncDrawableSpan drawableSpan : drawableSpans) {
                AsyncDrawable drawable = drawableSpan.drawable;
                if (drawable.getCallback() == null) {
                    drawable.attachCallback(new CallbackRelay(this, scheduler));
                }
            }
        }

        this.layouts.add(index, layout);
    }
}
