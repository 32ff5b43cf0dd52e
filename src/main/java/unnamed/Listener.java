package unnamed;

/**
 * What listens to the transport or the play head; the listener kinds extend it.
 */
public interface Listener {
}
