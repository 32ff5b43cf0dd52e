package unnamed;

/**
 * A layout that a cell shows as its root.
 */
public interface LayoutElement {
}
