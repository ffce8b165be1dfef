/*
 * Draws a line on the RecyclerView canvas for each KeylineEntry in keylines, with end points taken
 * from the carousel layout manager's orientationHelper. On every draw, the stroke width comes from
 * a dimension resource, and the color from a blend of magenta and blue worked out for each entry.
 * When the layout manager reports horizontal, the line keeps x at 0 and runs from the top padding
 * (or 0) down to the bottom edge. Otherwise it keeps y at 0 and runs from the left padding (or 0)
 * across to the helper's mask size.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import colors.ColorBlend;

import com.veldetro.free.chinese.modify.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.BaseLayoutManager;
import recycler.ItemDecorator;

public final class CarouselDebugDecoration extends ItemDecorator {
    public final Paint paint;
    /**
     * Built as an unmodifiable empty list, so nothing can be added to it after construction.
     */
    public final List keylines;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.keylines = Collections.unmodifiableList(new ArrayList());
        // These are the initial width and color; onDraw replaces both before drawing any line.
        paint.setStrokeWidth(5.0F);
        paint.setColor(Color.MAGENTA);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        paint.setStrokeWidth(
                recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineEntry keyline : (List<KeylineEntry>) this.keylines) {
            keyline.getClass();
            // read but not used
            ThreadLocal tempValues = ColorBlend.tempValues;
            // blend of magenta and blue at a fixed fraction of 0
            float inverse = 1.0F - 0.0F;
            // With fraction 0 each channel reduces to magenta's own value (alpha 255, red 255,
            // green 0, blue 255), so the paint ends up exactly Color.MAGENTA.
            float alpha = Color.alpha(Color.MAGENTA) * inverse;
            float blendedAlpha = Color.alpha(Color.BLUE) * 0.0F + alpha;
            float red = Color.red(Color.MAGENTA) * inverse;
            float blendedRed = Color.red(Color.BLUE) * 0.0F + red;
            float green = Color.green(Color.MAGENTA) * inverse;
            float blendedGreen = Color.green(Color.BLUE) * 0.0F + green;
            float blue = Color.blue(Color.MAGENTA) * inverse;
            paint.setColor(Color.argb((int) blendedAlpha, (int) blendedRed, (int) blendedGreen,
                    (int) (Color.blue(Color.BLUE) * 0.0F + blue)));
            // True when the layout manager reports horizontal; that branch produces a line along
            // the y axis at x 0.
            boolean vertical = ((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal();
            int offset = 0;
            float startX;
            float startY;
            float stopX;
            float stopY;
            if (vertical) {
                startX = 0.0F;
                Keyline keyline2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                // Type 0 starts the line at y 0; any other type starts it below the top padding.
                switch (keyline2.type) {
                    case 0:
                        break;
                    default:
                        offset = keyline2.layoutManager.getPaddingTop();
                        break;
                }
                startY = offset;
                stopX = 0.0F;
                Keyline keyline3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                int type = keyline3.type;
                BaseLayoutManager manager = keyline3.layoutManager;
                int bottom;
                // Type 0 ends at the full manager height; other types stop above the bottom
                // padding, e.g. height 800 with bottom padding 40 gives stopY 760.
                switch (type) {
                    case 0:
                        bottom = manager.height;
                        break;
                    default:
                        bottom = manager.height - manager.getPaddingBottom();
                        break;
                }
                stopY = bottom;
            } else {
                Keyline keyline2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper;
                // Here only type 0 moves the start in by the left padding; other types start at x
                // 0.
                switch (keyline2.type) {
                    case 0:
                        offset = keyline2.layoutManager.getPaddingLeft();
                        break;
                    default:
                        break;
                }
                startX = offset;
                startY = 0.0F;
                // getMaskSize gives width minus right padding for type 0 and the full width for
                // any other type.
                stopX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).orientationHelper.getMaskSize();
                stopY = 0.0F;
            }
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }
}
