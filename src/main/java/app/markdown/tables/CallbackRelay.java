/*
 * Acts as a Drawable.Callback in one of two modes, fixed by the constructor used. Mode 0, built
 * from a TableSpan and a TableScheduler, answers every invalidation by running the scheduler and
 * ignores scheduling requests. Mode 1, built from an AsyncDrawable and another callback, forwards
 * invalidate, schedule and unschedule to that callback. It always passes the stored AsyncDrawable,
 * not the drawable that called in.
 */
package app.markdown.tables;

import android.graphics.drawable.Drawable;

import drawables.AsyncDrawable;

public final class CallbackRelay implements Drawable.Callback {
    public final int mode;
    public final Object target;
    public final Object callback;

    public CallbackRelay(TableSpan tableSpan, TableScheduler tableScheduler) {
        this.mode = 0;
        this.target = tableSpan;
        this.callback = tableScheduler;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        switch (mode) {
            case 0:
                // The scheduler rebuilds its table cell's layout and posts a redraw, so the
                // drawable argument is not needed here.
                Runnable runnable = (Runnable) callback;
                runnable.run();
                return;
            default:
                Drawable.Callback callback = (Drawable.Callback) this.callback;
                AsyncDrawable asyncDrawable = (AsyncDrawable) this.target;
                callback.invalidateDrawable(asyncDrawable);
                return;
        }
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (mode) {
            case 0:
                break;
            default:
                ((Drawable.Callback) this.callback)
                        .scheduleDrawable(
                                (AsyncDrawable) this.target, runnable, when);
                break;
        }
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (mode) {
            case 0:
                break;
            default:
                ((Drawable.Callback) this.callback)
                        .unscheduleDrawable(
                                (AsyncDrawable) this.target, runnable);
                break;
        }
    }

    public CallbackRelay(AsyncDrawable asyncDrawable, Drawable.Callback callback) {
        this.mode = 1;
        this.target = asyncDrawable;
        this.callback = callback;
    }
}
