/*
 * A device request that carries the host's request id and the preset file name, both stored as
 * given and read back unchanged; the device goes to the DeviceWrapper constructor.
 */
package unnamed;

/**
 * The request by which a device asks the plug-in host to save its plug-in's state to a file.
 */
public class SavePluginStateRequest extends DeviceWrapper {
    private final int requestId;
    private final String presetFilename;

    public SavePluginStateRequest(final DeviceContents device, final int requestId,
                                  final String presetFilename) {
        super(device);
        this.requestId = requestId;
        this.presetFilename = presetFilename;
    }

    public int getRequestId() {
        return requestId;
    }

    public String getPresetFilename() {
        return presetFilename;
    }
}
