/*
 * Runs a Metronome as a realtime timer: the reported period is the metronome's rate inverted, and
 * rate updates set the metronome's period.
 */
package unnamed;

class MetronomeTimer
  extends TimerBase {
    final Metronome metronome;

    MetronomeTimer(Metronome metronome) {
        this.metronome = metronome;
    }

    @Override
    public boolean isRealtime() {
        return true;
    }

    @Override
    public double getPeriod() {
        return 1 / metronome.rate;
    }

    @Override
    public void updateRate(double cps, long cycleNanos, boolean isRunning) {
        // Rounds up, so a cps of 0.3 gives ceil(3.33) = 4 before clamping.
        long globalPeriod = (long) Math.ceil(1 / cps);
        // Keep the period between one and sixteen cycles
        globalPeriod = MathUtil.constrain(globalPeriod, cycleNanos, 16 * cycleNanos);
        metronome.setPeriod(globalPeriod);
    }
}
