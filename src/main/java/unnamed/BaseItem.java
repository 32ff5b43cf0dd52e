package unnamed;

/**
 * An item, as a view's handlers take it; they read it as an {@link ItemElement}.
 */
public interface BaseItem extends ItemElement {
}
