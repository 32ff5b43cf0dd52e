package unnamed;

/**
 * What handles the actions of the widgets that it holds: a focus scope.
 */
public interface ActionHandler {
    /** @return the style of the window part that the handler stands for. */
    WindowStyle getWindowStyle();
}
