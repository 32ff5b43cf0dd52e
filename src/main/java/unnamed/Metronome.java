package unnamed;

/**
 * The metronome: it ticks rate times a second, with a period that its timer sets.
 */
public class Metronome {

    /** Ticks a second. */
    double rate;

    /** The period that the timer set. */
    long period;

    public Metronome(final double rate) {
        this.rate = rate;
    }

    public void setPeriod(final long period) {
        this.period = period;
    }
}
