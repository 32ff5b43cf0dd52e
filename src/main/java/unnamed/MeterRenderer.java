package unnamed;

import com.drarovan.graphics.Gradient;

/**
 * How a meter shows its level: where on the meter a level lies, as a fraction of its length from
 * the foot, and the colours of its bar.
 */
public abstract class MeterRenderer {
    /** @return the colour laid over the whole meter while hovered or pressed, or null for none. */
    public abstract Color createOverlay(MeterWidget meter, boolean pressed, boolean hovered);

    /** Gives the gradient the colours of the bar. */
    public abstract void fillBody(MeterWidget meter, Gradient gradient, double level, boolean hovered,
            boolean pressed);

    /** @return whether the bar hangs from the top rather than rising from the foot. */
    public abstract boolean isInverted();

    /** @return where the bar of the level starts. */
    public abstract double toPosition(double level);

    /** @return where the bar of the level ends. */
    public abstract double toPeak(double level);

    /** @return where the mark of the level held lies. */
    public abstract double toHold(double holdLevel);
}
