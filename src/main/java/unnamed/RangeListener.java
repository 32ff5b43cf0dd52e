package unnamed;

/**
 * What assigns the items of a selection to a target.
 */
public interface RangeListener {
}
