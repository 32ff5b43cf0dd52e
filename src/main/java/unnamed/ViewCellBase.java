package unnamed;

/**
 * A cell of a view, an element of it.
 */
public abstract class ViewCellBase extends ViewElement {
}
