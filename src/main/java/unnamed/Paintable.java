package unnamed;

/**
 * A widget that paints content of its own.
 */
public interface Paintable extends WidgetNode {
}
