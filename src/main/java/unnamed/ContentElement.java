package unnamed;

/**
 * What a session shows as its content: a layout that holds its widgets.
 */
public interface ContentElement extends LayoutElement {
}
