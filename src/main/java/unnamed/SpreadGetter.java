/*
 * Each call reads the target's current spread, and no value is cached.
 */
package unnamed;

import java.util.function.DoubleSupplier;

/**
 * Reads the spread of the distribution editor's target.
 */
class SpreadGetter implements DoubleSupplier {
    private final DistributionTarget param;

    SpreadGetter(final DistributionEditor editor, final DistributionTarget param) {
        this.param = param;
    }

    @Override
    public double getAsDouble() {
        return param.getSpread();
    }
}
