/*
 * Keeps the device proxies of connected controllers pointed at one device and tells them when its
 * parameters change. connect hands out an ObserverContext whose proxies join the list and get the
 * current target later, through Platform.runLater. setTarget moves the parameter-value listener
 * from the old device to the new one and retargets every proxy.
 */
package unnamed;

import com.drarovan.base.platform.Platform;
import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the controllers of the program. The device proxies of the connected controllers target the
 * device that the program gives the host ({@link #setTarget}), on the document thread.
 */
public class ControllerHost2 {
    /** The proxies of the connected controllers. */
    private final List<DeviceProxy> proxies = new ArrayList<>();
    /** Tells the proxies that a parameter of their target changed. */
    private final ValueListener parameterListener = event -> {
        // A change to any parameter's value tells every proxy, without saying which parameter
        // changed.
        for (final DeviceProxy proxy : proxies) {
            proxy.parametersChanged();
        }
    };
    private Device target;

    /**
     * Connects a controller: it is called on a control surface thread of its own and observes the
     * document through the proxies of the context, which target the host's device.
     */
    public ObserverContext connect(final String controllerName) {
        return new ObserverContext(controllerName) {
            @Override
            public DeviceProxy createDeviceProxy() {
                final DeviceProxy proxy = super.createDeviceProxy();
                // The proxy is returned at once but joins the list and gets its target only when
                // the queued task runs, so it takes the target current at that moment.
                Platform.runLater(() -> {
                    proxies.add(proxy);
                    proxy.setTarget(target);
                });
                return proxy;
            }
        };
    }

    /**
     * The proxies target the device, or none with null, and show the values of its parameters
     * anew as they change; on the document thread.
     */
    public void setTarget(final Device device) {
        // Only a DeviceBase exposes parameters to listen to; another device, or null, is still
        // targeted but sends no parameter changes. Removing the listener from the old device first
        // stops it notifying once it is no longer shown.
        if (target instanceof DeviceBase shown) {
            for (final ObjectRef parameter : shown.getItemList(DeviceBase.PARAMETERS)) {
                parameter.removeAttributeListener(Parameters.VALUE, parameterListener);
            }
        }
        target = device;
        if (device instanceof DeviceBase shown) {
            for (final ObjectRef parameter : shown.getItemList(DeviceBase.PARAMETERS)) {
                parameter.addAttributeListener(Parameters.VALUE, parameterListener);
            }
        }
        for (final DeviceProxy proxy : proxies) {
            proxy.setTarget(device);
        }
    }
}
