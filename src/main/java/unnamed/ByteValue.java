/*
 * Wraps one signed byte for the protocol; getValue widens it to int with its sign kept, so -1
 * stays -1.
 */
package unnamed;

/**
 * A single signed byte as a value of the protocol.
 */
public class ByteValue extends ProtocolValue {
    byte value;

    @Override
    public ProtocolType getProtocolType() {
        return ByteProtocolType.INSTANCE;
    }

    public int getValue() {
        return value;
    }
}
