/*
 * Adds table support to the markdown pipeline. It enables parser extension 1 and registers
 * TableEventHandler for the five table node kinds, all sharing one TableState. It also manages the
 * redraw link between TableSpans and the TextView that shows them. Before new text is set, the old
 * text's spans lose their callback. After it is set, every TableSpan gets the same fresh
 * RedrawScheduler for the view, and a detach listener is added once per view, tracked by a view
 * tag.
 */
package app.markdown.tables;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import com.veldetro.free.chinese.modify.R;

import extensions.ParserExtension;

import java.util.Collections;
import java.util.Set;

import markdown.TableState;

import markup.AbstractPlugin;
import markup.VisitorBuilder;

import parser.ParserBuilder;

import scheduling.RedrawScheduler;

import tablenodes.TableBlockNode;
import tablenodes.TableBodyNode;
import tablenodes.TableCellNode;
import tablenodes.TableHeadNode;
import tablenodes.TableRowNode;

public final class TablePlugin extends AbstractPlugin {
    public final TableState state;

    public TablePlugin(TableTheme tableTheme) {
        this.state = new TableState(tableTheme);
    }

    @Override
    public final void afterSetText(TextView textView) {
        CharSequence text = textView.getText();
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            Spanned spanned = (Spanned) text;
            TableSpan[] spanArr = spanned.getSpans(0, text.length(), TableSpan.class);
            if (spanArr != null && spanArr.length > 0) {
                // The tag shows that a listener is already attached, so repeated setText calls do
                // not stack listeners; the listener clears the tag on detach.
                if (textView.getTag(R.id.markwon_tables_scheduler) == null) {
                    TableAttachListener onAttachStateChangeListener =
                            new TableAttachListener(textView, 0);
                    textView.addOnAttachStateChangeListener(onAttachStateChangeListener);
                    textView.setTag(R.id.markwon_tables_scheduler, onAttachStateChangeListener);
                }
                // One scheduler per call is shared by every table span in the new text.
                RedrawScheduler scheduler = new RedrawScheduler(textView);
                for (TableSpan tableSpan : spanArr) {
                    tableSpan.callback = scheduler;
                }
            }
        }
    }

    @Override
    public final void reset() {
        state.cells = null;
        state.header = false;
        state.rowCount = 0;
    }

    @Override
    public final void beforeSetText(TextView textView, SpannableStringBuilder spannableStringBuilder) {
        CharSequence text = textView.getText();
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            Spanned spanned = (Spanned) text;
            TableSpan[] spanArr = spanned.getSpans(0, text.length(), TableSpan.class);
            if (spanArr != null && spanArr.length > 0) {
                // Unhooking the old spans stops them from posting redraws into a view that is
                // about to show other text.
                for (TableSpan tableSpan : spanArr) {
                    tableSpan.callback = null;
                }
            }
        }
    }

    @Override
    public final void configureVisitor(ParserBuilder parserBuilder) {
        parserBuilder.extensions((Set) Collections.singleton(new ParserExtension(1)));
    }

    @Override
    public final void configureSpansFactory(VisitorBuilder visitorBuilder) {
        // Each type code must match the switch in TableEventHandler.visit; 4 lands in its default,
        // table block, case.
        visitorBuilder.on(TableBlockNode.class, new TableEventHandler(this.state, 4));
        visitorBuilder.on(TableBodyNode.class, new TableEventHandler(this.state, 3));
        visitorBuilder.on(TableHeadNode.class, new TableEventHandler(this.state, 2));
        visitorBuilder.on(TableRowNode.class, new TableEventHandler(this.state, 1));
        visitorBuilder.on(TableCellNode.class, new TableEventHandler(this.state, 0));
    }
}
