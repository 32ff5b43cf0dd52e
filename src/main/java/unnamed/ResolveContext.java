package unnamed;

/**
 * Where a {@link ValueSpec} is resolved.
 */
public interface ResolveContext {
}
