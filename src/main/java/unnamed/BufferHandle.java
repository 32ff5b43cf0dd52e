package unnamed;

/**
 * A {@link BufferValue} as the buffer reader's setter takes it.
 */
public interface BufferHandle extends BufferValue {
}
