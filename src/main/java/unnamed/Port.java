/*
 * Defines what a connection endpoint reports and offers two factories. One wraps a key and an
 * action in a KeyBinding. The other ties a port to a view through a PortHandler, so its connected
 * state follows whether the view is attached.
 */
package unnamed;

/**
 * An input or output of a node that connections join.
 */
public interface Port {
    /** @return whether a signal reaches the port. */
    boolean isConnected();

    /** @return the node that the signal comes from; a {@link Junction} splits it. */
    Object getJunction();

    /** @return how deep the port sits in nested nodes, 1 at the top. */
    int getLevel();

    /** @return whether the user linked the port to the cable at this end. */
    boolean isLinked();

    /**
     * Binds the port to the module that owns it, under the attribute by which the module holds
     * it. A port that stands for another's, as a focus scope's {@link Binding} does, has no owner
     * of its own and keeps none.
     */
    default void bind(final ValueAttribute key, final Bindable owner) {
    }

    /** @return the port that the key reaches on a widget: the action runs when the key is pressed. */
    static Port of(final NavigationKey key, final Runnable action) {
        return new KeyBinding(key, action);
    }

    /**
     * @return the port of a view: a signal reaches it while a window shows the view, whose node is
     *         the view itself
     */
    static Port create(final PortType type, final PortHandler handler) {
        // Every call builds a new anonymous port that reads through the handler each time. It
        // therefore reflects later attaching and detaching of the view without keeping any state.
        return new Port() {
            @Override
            public boolean isConnected() {
                return handler.isConnected();
            }

            @Override
            public Object getJunction() {
                return handler.getView();
            }

            @Override
            public int getLevel() {
                // Fixed at the top level and never user-linked, whatever the view.
                return 1;
            }

            @Override
            public boolean isLinked() {
                return false;
            }
        };
    }
}
