/*
 * Gives a mapping's name and its elements as MessagePack values.
 */
package unnamed;

import org.msgpack.type.Value;

/**
 * A controller mapping as a message carries it: its name and its elements.
 */
public interface MappingMessage {
    String getName();

    Value[] getElements();
}
