package unnamed;

/**
 * A buffer that the buffer reader atom reads from.
 */
public interface BufferValue {
}
