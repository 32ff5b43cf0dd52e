package unnamed;

/**
 * Marker type of what can be displayed.
 */
public interface Displayable {
}
