package unnamed;

/**
 * The properties of a zone, as a zone group points at them.
 */
public interface ZoneTarget {
}
