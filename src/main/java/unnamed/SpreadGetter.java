package unnamed;

import java.util.function.DoubleSupplier;

/**
 * Reads the spread of the distribution editor's target.
 */
class SpreadGetter implements DoubleSupplier {
    private final DistributionEditor editor;
    private final DistributionTarget param;

    SpreadGetter(final DistributionEditor editor, final DistributionTarget param) {
        this.editor = editor;
        this.param = param;
    }

    @Override
    public double getAsDouble() {
        return param.getSpread();
    }
}
