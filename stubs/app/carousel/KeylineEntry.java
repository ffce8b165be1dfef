// One keyline of a carousel (Material's KeylineState.Keyline), as app.carousel.CarouselDebugDecoration lists them.
package app.carousel;

/**
 * One keyline of a carousel, as CarouselDebugDecoration draws it: the decoration marks each one
 * with a line.
 */
public final class KeylineEntry {
}
