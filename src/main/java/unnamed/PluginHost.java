/*
 * Describes what a device host offers. Its context, note monitor, note sink and channel state are
 * required. The other methods default to a host without a document, lock, mixer or chain. isActive
 * is derived from isLocked, so overriding isLocked alone also flips isActive. The registry and
 * scan summary are static and return the same shared instances for every host.
 */
package unnamed;

/**
 * The host of plug-in devices, as an adapter of a device.
 */
public interface PluginHost {
    PluginContext getContext();

    /** @return what the editors show of the host's document; a host outside a document has none. */
    default Info getInfo() {
        return null;
    }

    /** The notes that the track plays, as they sound. */
    NoteMonitor getHost();

    /** Where notes played on the track go. */
    NoteSink getNoteSink();
    /** @return whether the host's devices are locked against edits; a host is unlocked unless it says so. */
    default boolean isLocked() {
        return false;
    }

    /** @return whether the host takes part: a locked host does not. */
    default boolean isActive() {
        return !isLocked();
    }

    ChannelState getChannelState();

    /** @return the mixer through which the host's tracks sound; a track hosts none, a document does. */
    default MixerModel getMixer() {
        return null;
    }

    /** @return the commands that the strips of the host's mixer run, or null where it hosts none. */
    default HostCommands getCommands() {
        return null;
    }

    /** @return the name that the output strip of the host's mixer shows, or null where it hosts none. */
    default DataSource getNameSource() {
        return null;
    }

    /** @return the description under that name, or null where it hosts no mixer. */
    default DataSource getDescriptionSource() {
        return null;
    }

    /** @return the chain of the plug-ins that the host holds, in their order: none, unless the host has one. */
    default PluginChain getChain() {
        // The default returns a new empty chain on each call, so plug-ins added to it are lost
        // unless an implementation overrides this.
        return new PluginChain();
    }

    /** The registry of the plug-ins that the host found. */
    /** @return what the host holds for its timelines. */
    default ElementLookup getLookup() {
        return ElementLookup.forHost(this);
    }

    /**
     * Static, so it is called as PluginHost.getRegistry() and does not depend on any host.
     */
    static PluginRegistry getRegistry() {
        return PluginRegistry.INSTANCE;
    }

    /** What the host's scans found. */
    static ScanSummary getScanSummary() {
        return ScanSummary.INSTANCE;
    }
}
