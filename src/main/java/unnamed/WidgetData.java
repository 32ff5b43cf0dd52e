package unnamed;

/**
 * The data that a widget shows.
 */
public interface WidgetData {
}
