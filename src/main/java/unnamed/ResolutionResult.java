package unnamed;

/**
 * What a lookup entry resolved to.
 */
public interface ResolutionResult {
}
