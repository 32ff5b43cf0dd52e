/*
 * Task that resets its owning range selector each time it runs.
 */
package unnamed;

class ResetTask extends AbstractTask {
    final RangeSelector owner;

    ResetTask(final RangeSelector owner0) {
        this.owner = owner0;
    }

    @Override
    public void run() {
        this.owner.reset();
    }
}
