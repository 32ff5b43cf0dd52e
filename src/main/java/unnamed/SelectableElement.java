package unnamed;

/**
 * An element that a selection can hold: an indexed item or a placeholder.
 */
public interface SelectableElement {
}
