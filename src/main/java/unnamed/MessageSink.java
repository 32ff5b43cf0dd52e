/*
 * Receives messages as a raw List, one batch per call.
 */
package unnamed;

import java.util.List;

/**
 * Takes the messages that a note input's host sends, in the order they came.
 */
public interface MessageSink {
    void deliver(List messages);
}
