/*
 * Input level meter bar; all drawing comes from MeterBarPainter, given the toolbar.
 */
package unnamed;

/**
 * Draws a meter of the level of the audio input as a bar.
 */
public class InputMeterPainter extends MeterBarPainter {
    public InputMeterPainter(final TransportToolbar toolbar) {
        super(toolbar);
    }
}
