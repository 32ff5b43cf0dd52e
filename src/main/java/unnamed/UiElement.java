package unnamed;

/**
 * A widget that another widget shows as its content.
 */
public interface UiElement {
}
