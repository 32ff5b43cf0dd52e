/*
 * Carries a device together with the id of its I/O request, stored exactly as given.
 */
package unnamed;

/**
 * The request by which a device asks the plug-in host to tell it the audio buses of its plug-in.
 */
public class DefineIoRequest extends DeviceWrapper {
    /**
     * Not checked or changed here; any int is accepted.
     */
    private final int requestId;

    public DefineIoRequest(final DeviceContents device, final int requestId) {
        super(device);
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }
}
