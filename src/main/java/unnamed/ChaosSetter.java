package unnamed;

import java.util.function.DoubleConsumer;

/**
 * Sets the chaos of the distribution editor's target to the value of its slider.
 */
class ChaosSetter implements DoubleConsumer {
    private final DistributionEditor editor;
    private final DistributionTarget param;
    private final SliderControl slider;

    ChaosSetter(final DistributionEditor editor, final DistributionTarget param, final SliderControl slider) {
        this.editor = editor;
        this.param = param;
        this.slider = slider;
    }

    @Override
    public void accept(final double value) {
        param.setChaos(value);
    }
}
