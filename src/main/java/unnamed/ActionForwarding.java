/*
 * Pairs an action key with a runnable, so a panel can run a pane's action by its key. Instances
 * are made only through of(KeyedAction).
 */
package unnamed;

/**
 * An action of one widget that another runs too: a panel runs the forwarded actions of the panes
 * that it holds.
 */
public final class ActionForwarding {
    private final ActionKey key;
    private final Runnable action;

    private ActionForwarding(final ActionKey key, final Runnable action) {
        this.key = key;
        this.action = action;
    }

    /** @return the forwarding of the entry of a pane's actions. */
    public static ActionForwarding of(final KeyedAction action) {
        // Copies the key and the runnable out of the record; each call to run() invokes that same
        // runnable.
        return new ActionForwarding(action.key(), action.run());
    }

    public ActionKey getKey() {
        return key;
    }

    public void run() {
        action.run();
    }

    /** An action of a pane, under its key. */
    public record KeyedAction(ActionKey key, Runnable run) {
    }
}
