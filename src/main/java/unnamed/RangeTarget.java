package unnamed;

/**
 * What moves and resizes the items of a selection in time.
 */
public interface RangeTarget {
}
