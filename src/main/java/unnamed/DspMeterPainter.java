/*
 * Adds nothing to MeterBarPainter; it passes the toolbar on and keeps the inherited drawing.
 */
package unnamed;

/**
 * Draws a meter of the load of the audio engine's processing as a bar.
 */
public class DspMeterPainter extends MeterBarPainter {
    public DspMeterPainter(final TransportToolbar toolbar) {
        super(toolbar);
    }
}
