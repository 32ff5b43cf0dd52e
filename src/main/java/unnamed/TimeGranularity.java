/*
 * TimeFormatter compares these by declaration order, so that order sets which fields print.
 */
package unnamed;

/**
 * The levels of a time grid, coarsest first.
 */
public enum TimeGranularity {
    SECTION,
    MEASURE,
    SUBMEASURE,
    BEAT,
    TICK,
    /** What is left below a tick. */
    REMAINDER
}
