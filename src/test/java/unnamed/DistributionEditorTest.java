/*
 * Opens a DistributionEditor over a Target with range 0..10, mean 4, spread 0.5 and chaos 3. It
 * checks that opening the editor changes neither the spread nor the chaos, and that dragging the
 * second slider sets only the spread. Helpers from ColorValuesEditorTest show the editor in a 600
 * by 200 root and drag a slider to the given fraction.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class DistributionEditorTest {
    /** A distribution over 0..10 with mean 4. */
    static class Target implements DistributionTarget {
        final ObservableValue<Double> mean = new ObservableValue<>(4.0);
        double spread = 0.5;
        double chaos = 3;

        /**
         * A new HostConfig on every call, giving the 0..10 bounds that the sliders work within.
         */
        @Override public HostConfig range() { return new HostConfig(0, 10); }
        @Override public ObservableValue<Double> meanProperty() { return mean; }
        @Override public double getSpread() { return spread; }
        @Override public void setSpread(final double spread) { this.spread = spread; }
        @Override public double getChaos() { return chaos; }
        @Override public void setChaos(final double chaos) { this.chaos = chaos; }
    }

    /** Opening the editor leaves the target's spread and chaos; a drag on Spread sets it. */
    @Test
    void theEditorShowsTheTargetsValuesAndTheSpreadSliderSetsIt() {
        final Target target = new Target();
        // The first argument is null here; creating the editor leaves both target values as they
        // were.
        final DistributionEditor editor = DistributionEditor.create(null, target);
        assertEquals(0.5, target.spread);
        assertEquals(3, target.chaos);

        final WidgetRoot root = ColorValuesEditorTest.show(editor, 600, 200);
        final List<?> sliders = WidgetNavigation.findAllDescendants(editor, SliderControl.class);
        // The slider at index 1 drives Spread; a drag to 0.75 is expected to land the spread
        // within 0.05 of 1.5.
        ColorValuesEditorTest.drag(root, (Widget) sliders.get(1), 0.75);
        assertEquals(1.5, target.spread, 0.05);
        // Chaos keeps 3, so the drag touched only the spread.
        assertEquals(3, target.chaos);
    }
}
