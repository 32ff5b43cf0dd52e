package unnamed;

/**
 * Marker type of what can be selected.
 */
public interface Selectable {
}
