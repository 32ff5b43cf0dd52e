/*
 * Ties a controller's registration to a fixed order. initBase takes the device id from the model;
 * completeInit has the subclass register and only then marks the controller initialised. dispose
 * unregisters once and clears the mark. The parameter set is held apart from this and can be
 * replaced at any time.
 */
package unnamed;

import com.drarovan.flt.device.DeviceHandle;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.document.core.master.device.DeviceModel;

/**
 * A controller of a device: it registers its listener under the device's id while it lives, from
 * the end of its set-up ({@link #completeInit()}) to {@link #dispose()}, and holds the device's
 * parameters.
 */
public abstract class DeviceControllerBase {
    protected DeviceId deviceId;
    /** What the device engine tells of the device. */
    protected final DeviceListener deviceListener = new DeviceListener() {
    };
    private ParameterSet parameters;
    private boolean initialized;

    protected DeviceControllerBase() {
    }

    /** The first step of the set-up: the controller takes the device's id. */
    protected void initBase(final DeviceModel model) {
        deviceId = model.getDeviceId();
    }

    /** The last step of the set-up: the controller registers with the device engine. */
    protected void completeInit() {
        register();
        // Set only after register returns, so if registration throws the controller stays
        // uninitialised and dispose skips unregistering.
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The controller unregisters from the device engine; it is of no more use. */
    public void dispose() {
        // The flag makes dispose do nothing on a second call or before completeInit has run.
        if (initialized) {
            unregister();
            initialized = false;
        }
    }

    /** @return the id under which the controller is registered. */
    public DeviceId getDeviceKey() {
        // Null until initBase has run.
        return deviceId;
    }

    public ParameterSet getParameters() {
        return parameters;
    }

    protected void setParameters(final ParameterSet parameters) {
        this.parameters = parameters;
    }

    protected abstract void register();

    protected abstract void unregister();

    /** @return the handle of the device. */
    public abstract DeviceHandle getHandle();
}
