package unnamed;

/**
 * A widget of a view that is an element of the view's tree; {@link BaseEngineElement} gives its
 * type and hands it out.
 */
public abstract class WidgetElement extends PanelWidget {
}
