/*
 * Carries a device's request to recompute which plug-in parameters are shown, handing the device
 * to DeviceWrapper.
 */
package unnamed;

/**
 * The request by which a device tells that the shown parameters of its plug-in are to be worked
 * out again.
 */
public class RecalculateParameterDisplayFilterRequest extends DeviceWrapper {

    public RecalculateParameterDisplayFilterRequest(final DeviceContents device) {
        super(device);
    }
}
