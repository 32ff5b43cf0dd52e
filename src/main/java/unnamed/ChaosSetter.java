/*
 * Passes each slider value straight to the target's chaos with no clamping or scaling; ChaosGetter
 * reads it back and ChaosResetAction sets it to zero.
 */
package unnamed;

import java.util.function.DoubleConsumer;

/**
 * Sets the chaos of the distribution editor's target to the value of its slider.
 */
class ChaosSetter implements DoubleConsumer {
    private final DistributionTarget param;

    ChaosSetter(final DistributionEditor editor, final DistributionTarget param, final SliderControl slider) {
        this.param = param;
    }

    @Override
    public void accept(final double value) {
        param.setChaos(value);
    }
}
