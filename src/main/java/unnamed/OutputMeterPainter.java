/*
 * A meter bar painter for a transport toolbar that adds nothing of its own.
 */
package unnamed;

/**
 * Draws a meter of the level of the audio output as a bar.
 */
public class OutputMeterPainter extends MeterBarPainter {
    public OutputMeterPainter(final TransportToolbar toolbar) {
        super(toolbar);
    }
}
