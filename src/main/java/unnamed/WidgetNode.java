package unnamed;

/**
 * A widget as a node of a view's tree; a view adds such a node as its child.
 */
public interface WidgetNode {
}
