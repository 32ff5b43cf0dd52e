/*
 * Holds a buffer reader's settings with one listener list per value. The constructor seeds mode,
 * time_is_scalar and interpolation mode from BufferReaderSetting.INSTANCE's defaults, and leaves
 * buffer and device slot null. Each change compares by identity, or by value for the boolean, and
 * fires only when old and new differ, passing the new value and then the old. createDefault lazily
 * builds one instance that all its callers share.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceReference;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The state of a buffer reader atom: its mode (732), buffer (733), time_is_scalar (9822),
 * interpolation mode (852) and device slot (6194), each with its listeners, besides what every
 * atom's state holds. A setter and an update tell the value's listeners of a change;
 * {@link BufferReaderSetting} also writes the fields straight, as a state is filled.
 */
public class BufferState extends SettingHolder {
    /**
     * Created on the first createDefault call; the method is synchronized, so concurrent first
     * calls build only one instance.
     */
    private static BufferState defaultState;

    ModeValue mode;
    BufferValue buffer;
    boolean timeIsScalar;
    InterpolationModeValue interpolationMode;
    private DeviceReference deviceSlot;
    private final ListenerList modeListeners = new ListenerList();
    private final ListenerList bufferListeners = new ListenerList();
    private final ListenerList timeIsScalarListeners = new ListenerList();
    private final ListenerList interpolationModeListeners = new ListenerList();
    private final ListenerList deviceSlotListeners = new ListenerList();

    /** A state with the settings' defaults, and no buffer or device slot yet. */
    public BufferState() {
        final BufferReaderSetting type = BufferReaderSetting.INSTANCE;
        // The casts require the mode and interpolation settings' defaults to be ModeValue and
        // InterpolationModeValue; any other type throws ClassCastException during construction.
        mode = (ModeValue) type.getModeSetting().getDefaultValue();
        timeIsScalar = type.getTimeIsScalarSetting().getDefaultValue();
        interpolationMode = (InterpolationModeValue) type.getInterpolationModeSetting().getDefaultValue();
    }

    /**
     * @return the shared state with the defaults, made on the first call.
     */
    public static synchronized BufferState createDefault() {
        if (defaultState == null) {
            defaultState = new BufferState();
        }
        return defaultState;
    }

    public ModeValue getMode() {
        return mode;
    }

    public void setMode(final ModeValue value) {
        // setMode and updateMode behave the same.
        updateMode(value);
    }

    public void updateMode(final ModeValue value) {
        final ModeValue old = mode;
        // Identity comparison: an equal but distinct ModeValue still counts as a change and fires,
        // while setting the same instance again fires nothing.
        if (old != value) {
            mode = value;
            modeListeners.fireValueChanged(this, value, old);
        }
    }

    public void addModeListener(final ValueListener listener) {
        modeListeners.addListener(listener);
    }

    public void removeModeListener(final ValueListener listener) {
        modeListeners.removeListener(listener);
    }

    public ObjectRef getBuffer() {
        // The buffer is stored as a BufferValue but returned cast to ObjectRef; a value that is
        // not an ObjectRef throws ClassCastException here, and null passes through.
        return (ObjectRef) buffer;
    }

    public void setBuffer(final BufferValue value) {
        final BufferValue old = buffer;
        if (old != value) {
            buffer = value;
            bufferListeners.fireValueChanged(this, value, old);
        }
    }

    public void addBufferListener(final ValueListener listener) {
        bufferListeners.addListener(listener);
    }

    public void removeBufferListener(final ValueListener listener) {
        bufferListeners.removeListener(listener);
    }

    public boolean getTimeIsScalar() {
        return timeIsScalar;
    }

    public void setTimeIsScalar(final boolean value) {
        updateTimeIsScalar(value);
    }

    public void updateTimeIsScalar(final boolean value) {
        final boolean old = timeIsScalar;
        if (old != value) {
            timeIsScalar = value;
            // The booleans are boxed for the event: changing false to true fires with (this, true,
            // false).
            timeIsScalarListeners.fireValueChanged(this, value, old);
        }
    }

    public void addTimeIsScalarListener(final ValueListener listener) {
        timeIsScalarListeners.addListener(listener);
    }

    public void removeTimeIsScalarListener(final ValueListener listener) {
        timeIsScalarListeners.removeListener(listener);
    }

    public InterpolationModeValue getInterpolationMode() {
        return interpolationMode;
    }

    public void setInterpolationMode(final InterpolationModeValue value) {
        updateInterpolationMode(value);
    }

    public void updateInterpolationMode(final InterpolationModeValue value) {
        final InterpolationModeValue old = interpolationMode;
        if (old != value) {
            interpolationMode = value;
            interpolationModeListeners.fireValueChanged(this, value, old);
        }
    }

    public void addInterpolationModeListener(final ValueListener listener) {
        interpolationModeListeners.addListener(listener);
    }

    public void removeInterpolationModeListener(final ValueListener listener) {
        interpolationModeListeners.removeListener(listener);
    }

    public ObjectRef getDeviceSlot() {
        // Cast to ObjectRef like the buffer; null until setDeviceSlot is called with a value.
        return (ObjectRef) deviceSlot;
    }

    public void setDeviceSlot(final DeviceReference value) {
        final DeviceReference old = deviceSlot;
        if (old != value) {
            deviceSlot = value;
            deviceSlotListeners.fireValueChanged(this, value, old);
        }
    }

    public void addDeviceSlotListener(final ValueListener listener) {
        deviceSlotListeners.addListener(listener);
    }

    public void removeDeviceSlotListener(final ValueListener listener) {
        deviceSlotListeners.removeListener(listener);
    }
}
