/*
 * Draws a distribution as a bar across a dark strip. The strip spans the target's range, and the
 * bar runs from the mean minus a half-width to the mean plus that half-width, derived from spread
 * and chaos. setTarget copies spread and chaos into observable values that create wires to
 * repaint. draw reads those values together with the target's range and mean.
 */
package unnamed;

import com.drarovan.graphics.GraphicsOutput;

/**
 * The picture of a distribution: a bar over the range of the target from mean - spread to
 * mean + spread, widened by the chaos.
 */
public class DistributionSettings extends Widget {
    private DistributionTarget target;
    /**
     * Typed as Object and read back as a Number in draw, so anything stored here must be numeric.
     */
    private final ObservableValue<Object> spread = new ObservableValue<>((Object) 1.0);
    private final ObservableValue<Object> chaos = new ObservableValue<>((Object) 0.0);

    public static DistributionSettings create() {
        // Only instances made by create repaint when spread or chaos change; the bare constructor
        // adds no listeners.
        final DistributionSettings settings = new DistributionSettings();
        settings.spread.addListener((ValueListener) event -> settings.repaint());
        settings.chaos.addListener((ValueListener) event -> settings.repaint());
        return settings;
    }

    protected DistributionSettings() {
    }

    /** Takes no effect: the picture follows its target alone. */
    public void setModel(final ModelContext model) {
    }

    public void setTarget(final DistributionTarget target) {
        this.target = target;
        spread.set(target.getSpread());
        chaos.set(target.getChaos());
        repaint();
    }

    public ObservableValue<Object> spreadProperty() {
        return spread;
    }

    public ObservableValue<Object> chaosProperty() {
        return chaos;
    }

    @Override
    protected void draw(final GraphicsOutput g) {
        g.setColor(0.2, 0.2, 0.2);
        g.addRect(0, 0, getWidth(), getHeight());
        g.fillPath();
        if (target == null) {
            return;
        }
        final double min = target.range().minimum();
        final double width = target.range().maximum() - min;
        final double mean = target.meanProperty().get();
        // The half-width is spread times a quarter of the range, plus half the chaos: range 0 to
        // 100, spread 1 and chaos 10 give 25 + 5 = 30.
        final double half = ((Number) spread.get()).doubleValue() * width / 4 + ((Number) chaos.get()).doubleValue() / 2;
        // The ends become fractions of the range, clamped to 0..1: mean 50 with a half-width of 30
        // gives 0.2 to 0.8 of the widget's width.
        final double from = Math.max(0, (mean - half - min) / width);
        final double to = Math.min(1, (mean + half - min) / width);
        g.setColor(0.35, 0.45, 0.6);
        g.addRect(from * getWidth(), 0, (to - from) * getWidth(), getHeight());
        g.fillPath();
    }
}
