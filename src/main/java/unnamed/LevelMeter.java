/*
 * A widget holding two observable values, a level and a clip flag, that hands all drawing to a
 * pluggable painter. Building through create sets up the widget and adds listeners that repaint
 * whenever either value changes; the bare constructor does neither. The painter reads the
 * orientation and the vertical offset, but changing them does not repaint.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A small meter of a value, such as a level or a load, that its painter draws.
 */
public class LevelMeter extends Widget {
    /** Draws a meter from its value. */
    public interface Painter {
        void paint(GraphicsOutput output, LevelMeter meter);
    }

    /**
     * Holds any object, not only numbers; getLevel turns it into a fraction for painters.
     */
    private final ObservableValue<Object> value = new ObservableValue<>(0.0);
    private final ObservableValue<Boolean> clip = new ObservableValue<>(Boolean.FALSE);
    private Orientation orientation = Orientation.HORIZONTAL;
    private Painter painter;
    private double verticalOffset;

    public static LevelMeter create() {
        final LevelMeter meter = new LevelMeter();
        meter.initWidget();
        meter.value.addListener((ValueListener) event -> meter.repaint());
        meter.clip.addListener((ValueListener) event -> meter.repaint());
        return meter;
    }

    protected LevelMeter() {
    }

    /** @return the value that the meter shows. */
    public ObservableValue<Object> valueProperty() {
        return value;
    }

    /** @return whether the signal clipped. */
    public ObservableValue<Boolean> clipProperty() {
        return clip;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setOrientation(final Orientation orientation) {
        this.orientation = orientation;
    }

    public void setPainter(final Painter painter) {
        this.painter = painter;
    }

    /** @return how far down its room the painter sets what it draws: 0 top, 1 bottom. */
    public double getVerticalOffset() {
        return verticalOffset;
    }

    public void setVerticalOffset(final double verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    /** @return the value as a number from 0 to 1; a value that is no number is 0. */
    public double getLevel() {
        // Clamps numbers to 0..1: 1.4 gives 1, -0.2 gives 0, and 0.35 stays 0.35. A null or a text
        // value gives 0.
        return value.get() instanceof Number n ? Math.max(0, Math.min(1, n.doubleValue())) : 0;
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // With no painter set, the meter draws nothing.
        if (painter != null) {
            painter.paint(output, this);
        }
    }
}
