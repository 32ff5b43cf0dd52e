package unnamed;

/**
 * The state of a layout: which of its sections show, and where it is scrolled to.
 */
public interface LayoutModel {
}
