package unnamed;

/**
 * What can hold the focus of a {@link Menu}: an entry, or the widget that opened it.
 */
public class FocusTarget {
}
