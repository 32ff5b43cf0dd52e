package unnamed;

/**
 * What an {@link ElementResolver} starts from.
 */
public interface ResolveKey {
}
