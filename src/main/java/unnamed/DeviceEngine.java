/*
 * Keeps one process-wide map from device id to an ordered list of listeners. Every method holds
 * the instance's lock, so register, unregister and lookups do not interleave. A listener is stored
 * once per id, and an id leaves the map when its last listener does.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The program's register of the devices that run: the listeners of each device, by the device's
 * id. A listener is registered once per id.
 */
public final class DeviceEngine {
    private static final DeviceEngine INSTANCE = new DeviceEngine();

    private final Map<Object, List<DeviceListener>> listeners = new HashMap<>();

    private DeviceEngine() {
    }

    public static DeviceEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void register(final Object deviceId, final DeviceListener listener) {
        final List<DeviceListener> registered = listeners.computeIfAbsent(deviceId, id -> new ArrayList<>());
        // Registering the same listener twice for an id leaves one entry, so a single unregister
        // removes it.
        if (!registered.contains(listener)) {
            registered.add(listener);
        }
    }

    /** The listener is no longer told of the device; the device leaves the register with its last listener. */
    public synchronized void unregister(final Object deviceId, final DeviceListener listener) {
        final List<DeviceListener> registered = listeners.get(deviceId);
        // Removing a listener that is not registered changes nothing; an emptied list is dropped,
        // so the map keeps no ids without listeners.
        if (registered != null && registered.remove(listener) && registered.isEmpty()) {
            listeners.remove(deviceId);
        }
    }

    /** @return the listeners of the device, in the order they were registered. */
    public synchronized List<DeviceListener> getListeners(final Object deviceId) {
        // Returns a copy, so callers can iterate or change it outside the lock without touching
        // the register.
        return new ArrayList<>(listeners.getOrDefault(deviceId, List.of()));
    }
}
