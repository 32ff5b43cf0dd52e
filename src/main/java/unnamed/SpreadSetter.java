/*
 * Writes each slider value straight to the target's spread with no scaling or clamping, so only
 * the values the slider produces can be set.
 */
package unnamed;

import java.util.function.DoubleConsumer;

/**
 * Sets the spread of the distribution editor's target to the value of its slider.
 */
class SpreadSetter implements DoubleConsumer {
    private final DistributionTarget param;

    SpreadSetter(final DistributionEditor editor, final DistributionTarget param, final SliderControl slider) {
        this.param = param;
    }

    @Override
    public void accept(final double value) {
        param.setSpread(value);
    }
}
