package unnamed;

/**
 * A timer that follows the rate of the transport.
 */
abstract class TimerBase {

    /** Whether the timer runs in real time. */
    public abstract boolean isRealtime();

    /** The period of the timer in seconds. */
    public abstract double getPeriod();

    /**
     * Follows a new rate: cps cycles a second, a cycle cycleNanos long.
     */
    public abstract void updateRate(double cps, long cycleNanos, boolean isRunning);
}
