/*
 * Checks how a MetronomeTimer reads its period from a Metronome and writes a period back into it
 * from a rate and a count of cycles. It then drives the whole program: a drag on the toolbar's
 * tempo field and a click on play must leave the document's metronome with the tempo's rate and a
 * one-beat period. The unit tests share one Metronome made with 4 and one timer over it. The
 * program test reads the transport and metronome on the UI thread through onUi.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static unnamed.MainWindowDriver.awaitToolbar;
import static unnamed.MainWindowDriver.click;
import static unnamed.MainWindowDriver.drag;
import static unnamed.MainWindowDriver.find;
import static unnamed.MainWindowDriver.frameSurface;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

import java.awt.Component;

import org.junit.jupiter.api.Test;

class MetronomeTimerTest {
    private final Metronome metronome = new Metronome(4);
    private final MetronomeTimer timer = new MetronomeTimer(metronome);

    @Test
    void theTimerTicksAtTheMetronomesRateAndSetsItsPeriodFromTheCycles() {
        // With the metronome made with 4, the period reads 0.25, which is one over four.
        assertEquals(0.25, timer.getPeriod());

        timer.updateRate(0.4, 1, true);

        assertEquals(3, metronome.period);
    }

    @Test
    void thePeriodStaysBetweenOneAndSixteenCycles() {
        // Each call writes metronome.period. The second call, with a zero rate, leaves the value
        // of 32 from the first in place.
        timer.updateRate(0.01, 2, true);
        assertEquals(32, metronome.period);

        timer.updateRate(0, 2, false);
        assertEquals(32, metronome.period);

        timer.updateRate(10, 5, true);
        assertEquals(5, metronome.period);
    }

    /** A drag on the toolbar's tempo and a press on play set the document's metronome to a tick a beat. */
    @Test
    void theMetronomeFollowsTheTempoDraggedInTheToolbarAndThePlayState() throws Exception {
        // The program is started before anything is looked up and is always exited in the finally
        // block, so a failed check does not leave it running.
        startProgram();
        try {
            final TransportToolbar toolbar = awaitToolbar();
            final Component surface = frameSurface();
            final Transport transport = onUi(() -> toolbar.getDocumentHandle().getCore().getTransport());
            final Metronome metronome = onUi(() -> toolbar.getDocumentHandle().getCore().getMetronome());
            // the tempo shows with the transport's buttons, once the engine is active
            click(surface, onUi(() -> find(toolbar, w -> w instanceof ActionButton
                    && find(w, c -> c instanceof TextLabel t && "Activate Audio Engine".equals(t.getText())) != null)));
            // up 100 pixels, a tenth of a beat each
            drag(surface, onUi(() -> find(toolbar, w -> w instanceof TempoField)), 0, -100);
            final double tempo = onUi(() -> transport.getTempo().get());
            // A drag of 100 pixels at a tenth of a beat each adds 10, so 130 means the tempo
            // started at 120.
            assertEquals(130, tempo, 1e-9);
            assertEquals(tempo / 60, metronome.rate, 1e-9);
            // The rate is 130 / 60 beats per second, and the period is 60e9 / 130 cut to a long,
            // which is 461538461.
            assertEquals((long) (60e9 / tempo), metronome.period);

            // Clearing the period first shows that starting playback writes it again, rather than
            // leaving the value from the tempo drag.
            metronome.period = 0;
            final Widget play = onUi(() -> find(toolbar, w -> w instanceof ToggleButton
                    && "Play".equals(((ToggleButton) w).getTooltip())));
            // The play button has no width until the window has laid it out, and a click before
            // that would miss it.
            await(() -> onUi(play::getWidth) != 0);
            click(surface, play);
            await(() -> onUi(() -> Boolean.TRUE.equals(transport.playing().getValue())));
            assertEquals((long) (60e9 / tempo), metronome.period);
        } finally {
            exitProgram();
        }
    }
}
