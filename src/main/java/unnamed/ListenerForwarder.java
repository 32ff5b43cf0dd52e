/*
 * Keeps the wrapper's cached value in step with its source and passes each change on to the
 * wrapper's listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;

/**
 * Takes a change of the source of an {@link ObservableValueWrapper} into its cached value and
 * passes it on to the wrapper's listeners.
 */
final class ListenerForwarder implements ValueListener<ValueChangeEvent> {
    private final ObservableValueWrapper owner;

    ListenerForwarder(final ObservableValueWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void eventOccurred(final ValueChangeEvent event) {
        final Object old = owner.cachedValue;
        // The cache is updated before firing so that listeners reading the wrapper see the new
        // value. The event names the wrapper, not the original source, as its source.
        owner.cachedValue = event.getNewValue();
        owner.fireValueChanged(owner, owner.cachedValue, old);
    }
}
