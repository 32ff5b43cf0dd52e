/*
 * Carries the parent window handle, whether to activate the window, and its title, along with the
 * device passed to DeviceWrapper. All are fixed at construction, and only getters read them.
 */
package unnamed;

/**
 * The request by which a device asks the plug-in host to show its plug-in's window inside the
 * window of the handle.
 */
public class ShowPluginWindowRequest extends DeviceWrapper {
    /**
     * A native handle value passed through as a long; this class never interprets it.
     */
    private final long parentWindowHandle;
    private final boolean shouldActivate;
    private final String windowTitle;

    public ShowPluginWindowRequest(final DeviceContents device, final long parentWindowHandle,
                                   final boolean shouldActivate, final String windowTitle) {
        super(device);
        this.parentWindowHandle = parentWindowHandle;
        this.shouldActivate = shouldActivate;
        this.windowTitle = windowTitle;
    }

    public long getParentWindowHandle() {
        return parentWindowHandle;
    }

    public boolean getShouldActivate() {
        return shouldActivate;
    }

    public String getWindowTitle() {
        return windowTitle;
    }
}
