package unnamed;

/**
 * A value that a {@link ValueSpec} resolved to.
 */
public class ResolvedValue {
}
