package unnamed;

/**
 * Adds no methods; exists only as a distinct type of Listener.
 */
public interface TransportListener extends Listener {
}
