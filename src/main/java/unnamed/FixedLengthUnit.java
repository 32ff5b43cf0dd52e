/*
 * Two units, declared in the order beats, then bars.
 */
package unnamed;

/**
 * The unit of a fixed length.
 */
public enum FixedLengthUnit {
    BEATS, BARS
}
