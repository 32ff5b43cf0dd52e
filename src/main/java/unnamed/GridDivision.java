/*
 * Lengths halve step by step from the half (2 beats) down to the thirty-second (0.125), with the
 * quarter as one beat.
 */
package unnamed;

/**
 * The note value of a quantize grid, with its length in beats.
 */
public enum GridDivision {
    HALF(2.0), QUARTER(1.0), EIGHTH(0.5), SIXTEENTH(0.25), THIRTY_SECOND(0.125);

    private final double beats;

    GridDivision(final double beats) {
        this.beats = beats;
    }

    public double getBeats() {
        return beats;
    }
}
