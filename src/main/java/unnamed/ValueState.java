package unnamed;

/**
 * The state of the value that a widget shows, as {@link WidgetValues} hands it out.
 */
public class ValueState {
}
