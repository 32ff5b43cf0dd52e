package unnamed;

/**
 * The host of plug-in devices, as an adapter of a device.
 */
public interface PluginHost {
    PluginContext getContext();
}
