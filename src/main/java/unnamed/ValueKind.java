package unnamed;

/**
 * A type that declares value attributes: the owner of an {@link AbstractValueSpec}.
 */
public interface ValueKind {
}
