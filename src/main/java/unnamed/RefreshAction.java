/*
 * A Runnable that fires the lane's change notification when run.
 */
package unnamed;

/**
 * Tells the listeners of an automation lane that what it shows changed, as its target, its place or
 * what it read from a document came in.
 */
public class RefreshAction implements Runnable {
    private final AbstractAutomationLane lane;

    public RefreshAction(final AbstractAutomationLane lane) {
        this.lane = lane;
    }

    @Override
    public void run() {
        // The listeners are told whenever this runs; nothing checks whether anything actually
        // changed.
        lane.fireChanged();
    }
}
