/*
 * Turns any parameter event into a value-change event for the owner's listeners, built from the
 * owner's current integer and its complement.
 */
package unnamed;

import com.drarovan.ramona.core.ValueChangeEvent;

import java.util.ArrayList;

/**
 * Tells the listeners of a {@link BoolToIntegerValue} that its boolean changed, as a change of
 * the integer between 0 and 1.
 */
final class BoolChangeForwarder implements ParamListener {
    private final BoolToIntegerValue owner;

    BoolChangeForwarder(final BoolToIntegerValue owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eventOccurred(final Object event) {
        // With no listener list there is nobody to tell.
        if (owner.listeners == null) {
            return;
        }
        final int value = owner.getIntegerValue();
        // 1 - value holds only because the integer is 0 or 1; for example, a value of 1 gives the
        // pair 1 and 0.
        final ValueChangeEvent change = new ValueChangeEvent(owner, value, 1 - value);
        // Iterating a copy lets a listener add or remove listeners during dispatch without
        // disturbing this loop.
        for (final Object listener : new ArrayList<>(owner.listeners)) {
            ((ValueListener) listener).eventOccurred(change);
        }
    }
}
