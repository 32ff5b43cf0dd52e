/*
 * Lets listeners subscribe to a type. Each instance owns one EventDispatcher, and add, remove and
 * fire pass straight through to it, so an event reaches only this instance's listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A type as a node of the model: its listeners hear the events of all objects of the type.
 */
public class TypeEvents extends ObjectRef {
    private final EventDispatcher listeners = new EventDispatcher();

    public void addListener(final ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(final ValueListener listener) {
        listeners.removeListener(listener);
    }

    /** Tells the listeners of the event of an object of the type. */
    public void fire(final Object event) {
        listeners.fireEvent(event);
    }
}
