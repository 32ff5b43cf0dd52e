/*
 * Angle constants for knobs: sweeping 270 degrees from 135 ends at 405 degrees, which is 45.
 */
package unnamed;

/**
 * The arc of a knob, in degrees clockwise from the right: it starts at the bottom left and turns
 * three quarters round to the bottom right.
 */
public final class KnobArc {
    public static final int START_ANGLE = 135;
    public static final int SWEEP_ANGLE = 270;

    private KnobArc() {
    }
}
