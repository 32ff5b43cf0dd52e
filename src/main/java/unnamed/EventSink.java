package unnamed;

/**
 * Receives the events of a source.
 */
public interface EventSink {
}
