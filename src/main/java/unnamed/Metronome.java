/*
 * Keeps a tick rate and a period, and drives a timer that is made with this metronome. follow
 * turns a tempo into the rate and hands the timer the matching period.
 */
package unnamed;

/**
 * The metronome: it ticks rate times a second, with a period that its timer sets.
 */
public class Metronome {

    /** Ticks a second. */
    double rate;

    /** The period that the timer set. */
    long period;

    private final ObservableValue<Boolean> enabled = new ObservableValue<>(Boolean.FALSE);

    private final MetronomeTimer timer = new MetronomeTimer(this);

    public Metronome(final double rate) {
        this.rate = rate;
    }

    /** @return whether the metronome clicks while the transport plays. */
    public ObservableValue<Boolean> enabled() {
        return enabled;
    }

    /**
     * Ticks once a beat of the tempo, in beats a minute: its timer follows the new rate, with a
     * cycle of one beat, while the transport plays or not.
     */
    public void follow(final double tempo, final boolean playing) {
        // Tempo 120 gives rate 2 and a period of 1e9 / 2 = 500000000. Tempo 0 makes the division
        // infinite, and the cast turns that into Long.MAX_VALUE.
        rate = tempo / 60;
        timer.updateRate(rate, (long) (1e9 / rate), playing);
    }

    public void setPeriod(final long period) {
        this.period = period;
    }
}
