/*
 * Sends the owner's range start and end to its change listener, then refreshes the view; with no
 * listener, neither happens.
 */
package unnamed;

class ReadyNotifier implements Runnable {
    final RangeSelector owner;

    ReadyNotifier(final RangeSelector owner0) {
        this.owner = owner0;
    }

    @Override
    public void run() {
        if (this.owner.changeListener != null) {
            this.owner.changeListener.onRangeChanged(this.owner.range.getStart(), this.owner.range.getEnd());
            this.owner.view.refresh();
        }
    }
}
