package unnamed;

/**
 * The view that a widget shows its content in; handed to the widgets that draw a clip's lines.
 */
public class ViewContext {
}
