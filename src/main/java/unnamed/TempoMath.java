/*
 * Static helpers that turn beats into seconds at a tempo and scale a source time by a warp map's
 * rate; the private constructor stops instances being made.
 */
package unnamed;

/**
 * Conversions between beats and the time of audio.
 */
public final class TempoMath {
    private TempoMath() {
    }

    /** @return the seconds that the beats last at the tempo (beats a minute). */
    public static double timeToValue(final double beats, final double tempo) {
        // E.g. 8 beats at 120 bpm: 8 * 60 / 120 = 4 seconds; in double arithmetic a tempo of zero
        // gives infinity, or NaN for zero beats.
        return beats * 60 / tempo;
    }

    /** @return the warped time of a time of the items' source, as the map's rate gives it. */
    public static double warp(final ItemSource source, final double time, final WarpMap map) {
        // E.g. a time of 2 s at rate 1.5 gives 3 s.
        return time * map.getRate();
    }
}
