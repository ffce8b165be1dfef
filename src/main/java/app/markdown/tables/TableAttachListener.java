/*
 * Cleans up after a TextView when it is detached from the window; attaching does nothing. Mode 0
 * clears the callback of every TableSpan in the view's text, so detached spans post no redraws. It
 * then removes itself and clears the tables scheduler tag. Other modes call e1_2.m1 on the view,
 * then remove themselves and clear the drawables scheduler tag.
 */
package app.markdown.tables;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.e1_2;

import com.veldetro.free.chinese.modify.R;

public final class TableAttachListener implements View.OnAttachStateChangeListener {
    public final int mode;
    public final TextView view;

    public TableAttachListener(TextView textView, int mode) {
        this.mode = mode;
        this.view = textView;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.mode) {
            case 0:
                {
                    TextView textView = this.view;
                    CharSequence text = textView.getText();
                    TableSpan[] tableSpans;
                    if (!TextUtils.isEmpty(text) && text instanceof Spanned) {
                        tableSpans = ((Spanned) text).getSpans(0, text.length(), TableSpan.class);
                    } else {
                        tableSpans = null;
                    }

                    if (tableSpans != null && tableSpans.length > 0) {
                        for (TableSpan tableSpan : tableSpans) {
                            tableSpan.callback = null;
                        }
                    }

                    // Removing the listener and clearing the tag together keeps the tag check in
                    // TablePlugin.afterSetText in step with whether a listener is still attached.
                    textView.removeOnAttachStateChangeListener(this);
                    textView.setTag(R.id.markwon_tables_scheduler, null);
                    return;
                }
            default:
                e1_2.m1(this.view);
                view.removeOnAttachStateChangeListener(this);
                view.setTag(R.id.markwon_drawables_scheduler, null);
                return;
        }
    }
}
