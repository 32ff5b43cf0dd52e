/*
 * Holds constants only; the private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * Standard sizes of the timelines, in points.
 */
public final class Dimensions {
    /** The height of a standard lane. */
    public static final long STANDARD = 96L;

    private Dimensions() {
    }
}
