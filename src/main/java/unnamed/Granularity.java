/*
 * Constants run from section down to remainder, so ordinals grow toward finer units.
 */
package unnamed;

/**
 * The units of a musical position, from the coarsest to the remainder below a tick.
 */
public enum Granularity {
    SECTION,
    MEASURE,
    SUBMEASURE,
    BEAT,
    TICK,
    REMAINDER
}
