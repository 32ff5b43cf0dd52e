/*
 * Value listener that refreshes its target on every event, whatever the event holds; the owner is
 * only stored.
 */
package unnamed;

class EventForwarder2 implements ValueListener {
    final ListenerHost owner;
    final Refreshable target;

    EventForwarder2(final ListenerHost owner0, final Refreshable target0) {
        this.owner = owner0;
        this.target = target0;
    }

    @Override
    public void eventOccurred(final Object event) {
        this.target.refresh();
    }
}
