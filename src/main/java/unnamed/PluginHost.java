package unnamed;

/**
 * The host of plug-in devices, as an adapter of a device.
 */
public interface PluginHost {
    PluginContext getContext();

    /** The notes that the track plays, as they sound. */
    NoteMonitor getHost();

    /** Where notes played on the track go. */
    NoteSink getNoteSink();

    ChannelState getChannelState();

    /** The registry of the plug-ins that the host found. */
    static PluginRegistry getRegistry() {
        return PluginRegistry.INSTANCE;
    }

    /** What the host's scans found. */
    static ScanSummary getScanSummary() {
        return ScanSummary.INSTANCE;
    }
}
