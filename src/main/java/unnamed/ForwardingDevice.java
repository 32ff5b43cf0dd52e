/*
 * Wraps a Device through DelegatingDevice, adding no behaviour of its own.
 */
package unnamed;

public class ForwardingDevice extends DelegatingDevice implements Device {

    public ForwardingDevice(final Device theDeviceImpl) {
        super(theDeviceImpl);
    }
}
