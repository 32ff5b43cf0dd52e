package unnamed;

/**
 * Where a search item comes from.
 */
public interface SourceRef {
}
