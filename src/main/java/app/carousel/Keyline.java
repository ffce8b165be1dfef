/*
 * Pairs a carousel layout manager with an int type that decides which padding edges are left out
 * when measuring it.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import recycler.BaseLayoutManager;

public final class Keyline extends KeylineBase {
    public final int type;
    public final CarouselLayoutManager layoutManager;

    public Keyline(int baseType, CarouselLayoutManager carouselLayoutManager, int type) {
        super(baseType);
        this.type = type;
        this.layoutManager = carouselLayoutManager;
    }

    /**
     * Type 0 leaves out the right padding, so width 1080 with right padding 32 gives 1048. Any
     * other type returns the full width.
     */
    public final int getMaskSize() {
        int type = this.type;
        BaseLayoutManager manager = this.layoutManager;
        switch (type) {
            case 0:
                return manager.width - manager.getPaddingRight();
            default:
                return manager.width;
        }
    }
}
