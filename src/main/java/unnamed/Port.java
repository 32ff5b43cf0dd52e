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
}
