package unnamed;

import java.util.function.DoubleConsumer;

/**
 * Sets the spread of the distribution editor's target to the value of its slider.
 */
class SpreadSetter implements DoubleConsumer {
    private final DistributionEditor editor;
    private final DistributionTarget param;
    private final SliderControl slider;

    SpreadSetter(final DistributionEditor editor, final DistributionTarget param, final SliderControl slider) {
        this.editor = editor;
        this.param = param;
        this.slider = slider;
    }

    @Override
    public void accept(final double value) {
        param.setSpread(value);
    }
}
