package unnamed;

/**
 * An entry of the list that a selection walks through.
 */
public interface SelectionEntry {
}
