package unnamed;

/**
 * Adds nothing and only names the role: what holds a widget of a timeline.
 */
public interface WidgetContainer {
}
