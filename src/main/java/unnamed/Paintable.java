package unnamed;

/**
 * A widget that paints content of its own.
 */
public interface Paintable extends WidgetNode {
    /**
     * Whether the user can select the widget's text. A painted widget takes no input of its own,
     * so nothing in it is selectable whatever this says.
     */
    default void setSelectable(final boolean selectable) {
    }
}
