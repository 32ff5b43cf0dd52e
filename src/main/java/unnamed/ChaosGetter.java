/*
 * Gives the target's current chaos each time it is asked, reading it live rather than keeping a
 * copy.
 */
package unnamed;

import java.util.function.DoubleSupplier;

/**
 * Reads the chaos of the distribution editor's target.
 */
class ChaosGetter implements DoubleSupplier {
    private final DistributionTarget param;

    ChaosGetter(final DistributionEditor editor, final DistributionTarget param) {
        this.param = param;
    }

    @Override
    public double getAsDouble() {
        return param.getChaos();
    }
}
