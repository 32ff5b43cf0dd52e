/*
 * Holds the widget whose input it handles, fixed at construction; getWidget always returns that
 * same instance.
 */
package unnamed;

/**
 * What handles the input of a widget; a host that it is attached to passes its input on.
 */
public class WidgetController {
    private final Widget widget;

    public WidgetController(final Widget widget) {
        this.widget = widget;
    }

    public Widget getWidget() {
        return widget;
    }
}
