/*
 * Carries a preset file path and a request id for one device. It goes to the plug-in host, which
 * uses the id to match its answer, and both values are fixed at construction.
 */
package unnamed;

/**
 * The request by which a device asks the plug-in host to load a preset file into its plug-in.
 */
public class LoadPluginPresetRequest extends DeviceWrapper {
    private final int requestId;
    private final String presetPath;

    public LoadPluginPresetRequest(final DeviceContents device, final int requestId,
                                   final String presetPath) {
        super(device);
        this.requestId = requestId;
        this.presetPath = presetPath;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getPresetPath() {
        return presetPath;
    }
}
