package unnamed;

/**
 * The specification of a widget.
 */
public interface WidgetSpec {
}
