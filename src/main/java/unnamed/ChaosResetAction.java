/*
 * Each run writes zero chaos to the target captured at construction, whatever its value was.
 */
package unnamed;

/**
 * Sets the chaos of the distribution editor's target back to none.
 */
class ChaosResetAction implements Runnable {
    private final DistributionTarget param;

    ChaosResetAction(final DistributionEditor editor, final DistributionTarget param) {
        this.param = param;
    }

    @Override
    public void run() {
        param.setChaos(0.0);
    }
}
