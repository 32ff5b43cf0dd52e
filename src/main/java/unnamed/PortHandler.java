/*
 * Wraps a widget so that a port's connected state is whether that widget is attached, asked anew
 * on each call.
 */
package unnamed;

/**
 * What the port of a track view stands for: the view, which a signal reaches while a window shows
 * it.
 */
public class PortHandler {
    private final Widget view;

    public PortHandler(final Widget view) {
        this.view = view;
    }

    public Widget getView() {
        return view;
    }

    public boolean isConnected() {
        return view.isAttached();
    }
}
