/*
 * An immutable message telling the plug-in host what to load for a device and how. It gives the
 * plug-in location, whether that plug-in is 64-bit, an initial state string, a hosting mode and a
 * Windows DPI-awareness flag.
 */
package unnamed;

/**
 * The request by which a device asks the plug-in host to load its plug-in. The host answers
 * through the device's actions engine_loaded_plugin or engine_failed_to_load_plugin, with the
 * request's id.
 */
public class LoadPluginRequest extends DeviceWrapper {
    private final int requestId;
    private final String pluginLocation;
    private final boolean is64Bit;
    private final String initialPluginState;
    private final PluginHostingMode hostingMode;
    private final boolean dpiAwareOnWindows;

    /**
     * None of the values is checked, so null strings and a null hosting mode are stored as given.
     */
    public LoadPluginRequest(final DeviceContents device, final int requestId, final String pluginLocation,
                             final boolean is64Bit, final String initialPluginState,
                             final PluginHostingMode hostingMode, final boolean dpiAwareOnWindows) {
        super(device);
        this.requestId = requestId;
        this.pluginLocation = pluginLocation;
        this.is64Bit = is64Bit;
        this.initialPluginState = initialPluginState;
        this.hostingMode = hostingMode;
        this.dpiAwareOnWindows = dpiAwareOnWindows;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getPluginLocation() {
        return pluginLocation;
    }

    public boolean is64Bit() {
        return is64Bit;
    }

    public String getInitialPluginState() {
        return initialPluginState;
    }

    public PluginHostingMode getHostingMode() {
        return hostingMode;
    }

    public boolean isDpiAwareOnWindows() {
        return dpiAwareOnWindows;
    }
}
