/*
 * Four sizes of panel knobs, from SMALL up to HUGE.
 */
package unnamed;

/**
 * The size of a knob of a panel.
 */
public enum KnobSize {
    SMALL,
    NORMAL,
    LARGE,
    HUGE
}
