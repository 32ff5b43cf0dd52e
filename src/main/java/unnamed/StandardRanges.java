/*
 * Holds only shared ranges and cannot be instantiated; DEFAULT is built once and shared by every
 * user.
 */
package unnamed;

/**
 * The ranges of the handles that take any part of a whole.
 */
public final class StandardRanges {
    /** From none to all, starting at none. */
    public static final HandleRange DEFAULT = HandleRange.create(0.0, 1.0, 0.0, ValueCurve.LINEAR, ValueCurve.LINEAR,
            DisplayUnit.NONE);

    private StandardRanges() {
    }
}
