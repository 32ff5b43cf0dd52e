package unnamed;

/**
 * A source that a parameter can be bound to.
 */
public interface SourceBase {
}
