/*
 * Holds a driver id and tells registered ValueListeners when setDriverId changes it. Only changes
 * fire: the old and new ids are compared with Objects.equals, so setting the same id, or null over
 * null, fires nothing.
 */
package com.drarovan.flt.prefs;

import java.util.Objects;
import java.util.UUID;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ListenerList;
import unnamed.ValueListener;

/**
 * A control surface that the user deleted, by the id of its driver; {@link DeletedControlSurfaceInfo}
 * is its type.
 */
public class ControlSurfaceInfo extends ObjectRef {
    /**
     * Package-private, so code in this package can write it directly, and a direct write fires no
     * listener.
     */
    UUID driverId;
    private final ListenerList driverIdListeners = new ListenerList();

    public UUID getDriverId() {
        return driverId;
    }

    /**
     * Sets the id and tells the listeners, if it changes.
     */
    public void setDriverId(final UUID id) {
        final UUID oldValue = driverId;
        // Objects.equals accepts nulls on either side, so a change from null to an id, or from an
        // id to null, fires, while null to null does not.
        if (!Objects.equals(oldValue, id)) {
            // The field is set before listeners are told, so a listener that calls getDriverId
            // sees the new id; the event carries the new value first, then the old.
            driverId = id;
            driverIdListeners.fireValueChanged(this, id, oldValue);
        }
    }

    public void updateDriverId(final UUID id) {
        // Does the same as setDriverId, including firing listeners only when the id changes.
        setDriverId(id);
    }

    public void addDriverIdListener(final ValueListener listener) {
        driverIdListeners.addListener(listener);
    }

    public void removeDriverIdListener(final ValueListener listener) {
        driverIdListeners.removeListener(listener);
    }
}
