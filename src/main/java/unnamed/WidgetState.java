package unnamed;

/**
 * The state of a widget that the widget types and the state factories make.
 */
public class WidgetState extends CellDescriptor {
}
