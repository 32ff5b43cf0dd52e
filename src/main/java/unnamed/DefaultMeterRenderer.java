/*
 * Draws a plain meter bar. Position always maps to the foot, peak and hold are passed through
 * unchanged, there is no overlay, and the body fill is left to MeterWidget.fillGradient, which
 * gets the gradient and the hover and press states.
 */
package unnamed;

import com.drarovan.graphics.Gradient;

/**
 * A bar that rises from the foot of the meter to the level, a fraction of its length, in the
 * meter colours of the theme. Hover and press show in the bar's colours, with no overlay.
 */
public class DefaultMeterRenderer extends MeterRenderer {
    @Override
    public Color createOverlay(final MeterWidget meter, final boolean pressed, final boolean hovered) {
        // Null means nothing is painted over the bar when it is pressed or hovered.
        return null;
    }

    @Override
    public void fillBody(final MeterWidget meter, final Gradient gradient, final double level,
            final boolean hovered, final boolean pressed) {
        // The level argument is not passed on; only the gradient and the two states reach the
        // fill.
        MeterWidget.fillGradient(meter, gradient, hovered, pressed);
    }

    @Override
    public boolean isInverted() {
        return false;
    }

    @Override
    public double toPosition(final double level) {
        // The bar always starts at 0.0, the meter's foot, whatever the level.
        return 0.0;
    }

    @Override
    public double toPeak(final double level) {
        // Identity mapping: a level of 0.7 puts the peak at 0.7.
        return level;
    }

    @Override
    public double toHold(final double holdLevel) {
        // Identity mapping, like toPeak.
        return holdLevel;
    }
}
