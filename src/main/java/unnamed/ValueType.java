package unnamed;

/**
 * The type that a {@link ValueSpec} is resolved as.
 */
public interface ValueType {
}
