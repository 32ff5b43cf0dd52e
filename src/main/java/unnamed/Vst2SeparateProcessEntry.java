/*
 * Holds a device id with two setters: setDefaultDeviceId stores the starting value silently, while
 * setRawDeviceId notifies the device-id listeners only when the id actually changes. getIntValue
 * turns the object's lifecycle into 0, 1 or 2.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A VST2 plug-in, known by its device id, that runs in a process of its own.
 */
public class Vst2SeparateProcessEntry extends ObjectRef {
    int deviceId;
    private ListenerList deviceIdListeners;

    /**
     * @return the state that every object has under id 14, as the protocol values have it: 0 before
     *         the object is initialized, 1 while it lives, 2 once it is disposed.
     */
    public int getIntValue() {
        // Disposal is tested first, so an object that is both initialized and disposed reports 2.
        return isDisposed() ? 2 : isInitialized() ? 1 : 0;
    }

    public int getDeviceId() {
        return deviceId;
    }

    /** Sets the id that the entry starts with; no listener hears of it. */
    public void setDefaultDeviceId(final int value) {
        deviceId = value;
    }

    /** Sets the id as the engine reports it, and tells the listeners if it differs. */
    public void setRawDeviceId(final int value) {
        final int old = deviceId;
        // An equal id returns early, so re-reporting the same id fires nothing.
        if (value != old) {
            deviceId = value;
            ListenerList.fire(deviceIdListeners, this, value, old);
        }
    }

    public void addDeviceIdListener(final ValueListener listener) {
        // ListenerList.add returns the list to keep, so the field starts null and is replaced
        // here; fire and remove are handed the field as is, even while it is still null.
        deviceIdListeners = ListenerList.add(deviceIdListeners, listener);
    }

    public void removeDeviceIdListener(final ValueListener listener) {
        ListenerList.remove(deviceIdListeners, listener);
    }
}
