package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MetronomeTimerTest {
    private final Metronome metronome = new Metronome(4);
    private final MetronomeTimer timer = new MetronomeTimer(metronome);

    @Test
    void theTimerTicksAtTheMetronomesRateAndSetsItsPeriodFromTheCycles() {
        assertEquals(0.25, timer.getPeriod());

        timer.updateRate(0.4, 1, true);

        assertEquals(3, metronome.period);
    }

    @Test
    void thePeriodStaysBetweenOneAndSixteenCycles() {
        timer.updateRate(0.01, 2, true);
        assertEquals(32, metronome.period);

        timer.updateRate(0, 2, false);
        assertEquals(32, metronome.period);

        timer.updateRate(10, 5, true);
        assertEquals(5, metronome.period);
    }
}
