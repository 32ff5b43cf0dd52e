package unnamed;

/**
 * What gives the range in time of the items of a selection.
 */
public abstract class RangeSource {
}
