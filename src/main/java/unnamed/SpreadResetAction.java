/*
 * Writes a spread of 1.0 on every run, so running it twice gives the same result as running it
 * once.
 */
package unnamed;

/**
 * Sets the spread of the distribution editor's target back to 100 %.
 */
class SpreadResetAction implements Runnable {
    private final DistributionTarget param;

    SpreadResetAction(final DistributionEditor editor, final DistributionTarget param) {
        this.param = param;
    }

    @Override
    public void run() {
        param.setSpread(1.0);
    }
}
