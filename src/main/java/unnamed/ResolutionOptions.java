package unnamed;

/**
 * How a lookup entry is resolved.
 */
public interface ResolutionOptions {
}
