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

    public Metronome(final double rate) {
        this.rate = rate;
    }

    /** @return whether the metronome clicks while the transport plays. */
    public ObservableValue<Boolean> enabled() {
        return enabled;
    }

    public void setPeriod(final long period) {
        this.period = period;
    }
}
