package unnamed;

/**
 * The host of plug-in devices, as an adapter of a device.
 */
public interface PluginHost {
    PluginContext getContext();

    /** The registry of the plug-ins that the host found. */
    static PluginRegistry getRegistry() {
        return PluginRegistry.INSTANCE;
    }

    /** What the host's scans found. */
    static ScanSummary getScanSummary() {
        return ScanSummary.INSTANCE;
    }
}
