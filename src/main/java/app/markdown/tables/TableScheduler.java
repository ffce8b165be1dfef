/*
 * Runs when a drawable inside a table cell invalidates. If the span still has a scheduler, it
 * rebuilds that cell's layout at the same index and width, then reposts the scheduler's action on
 * the view.
 */
package app.markdown.tables;

import android.widget.TextView;

import scheduling.RedrawScheduler;

public final class TableScheduler implements Runnable {
    public final TableSpan span;
    public final int index;
    public final int end;
    public final TableCell cell;

    public TableScheduler(TableSpan tableSpan, int index, int end, TableCell tableCell) {
        this.span = tableSpan;
        this.index = index;
        this.end = end;
        this.cell = tableCell;
    }

    @Override
    public final void run() {
        TableSpan tableSpan = span;
        RedrawScheduler scheduler = tableSpan.callback;
        if (scheduler != null) {
            // The old layout is removed first because layoutCell inserts at index; without the
            // removal, layouts would grow by one. A span whose callback is null does nothing.
            tableSpan.layouts.remove(index);
            tableSpan.layoutCell(index, end, cell);
            TextView view = (TextView) scheduler.view;
            view.removeCallbacks((Runnable) scheduler.action);
            TextView view_ = (TextView) scheduler.view;
            view_.post((Runnable) scheduler.action);
        }
    }
}
