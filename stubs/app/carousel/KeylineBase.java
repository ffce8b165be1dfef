// Base of the carousel keyline helper (Material's CarouselOrientationHelper) as app.carousel.Keyline extends it.
package app.carousel;

/**
 * Base of a carousel's keyline helper: the orientation (RecyclerView.HORIZONTAL or VERTICAL) the
 * carousel lays its items out along.
 */
public abstract class KeylineBase {
    public final int orientation;

    public KeylineBase(int orientation) {
        this.orientation = orientation;
    }
}
