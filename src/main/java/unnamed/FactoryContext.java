/*
 * Gives a widget factory access to the plugin host.
 */
package unnamed;

/**
 * Where a factory builds a widget: the host of the devices that the widget shows.
 */
public interface FactoryContext {
    PluginHost getPluginHost();
}
