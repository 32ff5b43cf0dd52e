package unnamed;

/**
 * Where a lookup entry is resolved.
 */
public interface ResolutionContext {
}
