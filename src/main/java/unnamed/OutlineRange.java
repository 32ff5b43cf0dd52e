package unnamed;

/**
 * The range that an outlined item belongs to.
 */
public interface OutlineRange {
}
