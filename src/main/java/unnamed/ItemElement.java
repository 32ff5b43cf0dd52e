package unnamed;

/**
 * An item of a view's content.
 */
public interface ItemElement {
}
