/*
 * Marker interface that adds no members of its own to EventSink.
 */
package unnamed;

public interface ConnectionEventSink extends EventSink {
}
