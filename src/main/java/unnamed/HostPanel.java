/*
 * A panel holding an observable PluginHost reference that starts null. Callers read and change the
 * host through the returned property.
 */
package unnamed;

/**
 * A panel that shows what one host holds; unless locked, it follows the host of the timeline
 * that the user works in.
 */
public class HostPanel extends Panel {
    private final ObservableValue<PluginHost> host = new ObservableValue<>((PluginHost) null);

    public ObservableValue<PluginHost> getHostProperty() {
        return host;
    }
}
