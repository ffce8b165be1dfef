/*
 * Reacts to a view's layout changes according to mode. Modes 0 and 1 treat target as a
 * CarouselLayoutManager and post a d_2 runnable, built with that manager and 14, to the view. Any
 * other mode passes all nine arguments to MainActivity.g, with target cast to MainActivity.
 */
package app.carousel;

import android.view.View;

import com.ea.blast.MainActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public CarouselLayoutChangeListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                carouselLayoutManager.getClass();
                // Nothing is posted when all four edges are unchanged. Posting runs the work after
                // the current layout callback returns, not inside it.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(
                            new androidx.activity.d_2(carouselLayoutManager, 14));
                    return;
                }
                return;
            case 1:
                CarouselLayoutManager carouselLayoutManager2 = (CarouselLayoutManager) this.target;
                carouselLayoutManager2.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(
                            new androidx.activity.d_2(carouselLayoutManager2, 14));
                    return;
                }
                return;
            default:
                MainActivity.g((MainActivity) this.target, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
