/*
 * Returns the frame that ImageWidget.wrap builds around the channel; the host argument is not
 * used.
 */
package unnamed;

/**
 * Frames the channel of a host's mixer: the channel fills the frame.
 */
public final class WidgetWrapper {
    private WidgetWrapper() {
    }

    public static Widget wrap(final Widget channel, final PluginHost host) {
        return ImageWidget.wrap(channel, 0);
    }
}
