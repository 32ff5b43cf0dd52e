/*
 * Groups devices under link ids in a map of insertion-ordered sets: register adds a device and
 * creates its set on first use, and getDevices reads that set back as a read-only view.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The linked devices of a project by their link id: the devices that read their state from the
 * same link.
 */
public class LinkRegistry {
    private final Map<Object, Set<DeviceBase>> devices = new HashMap<>();

    public void register(final Object linkId, final DeviceBase device) {
        // A device registered twice under one id appears in the set only once.
        devices.computeIfAbsent(linkId, id -> new LinkedHashSet<>()).add(device);
    }

    /**
     * @return the devices registered under the link id, in the order they came.
     */
    public Set<DeviceBase> getDevices(final Object linkId) {
        // An id that was never registered gives an empty set, never null.
        return Collections.unmodifiableSet(devices.getOrDefault(linkId, Collections.emptySet()));
    }
}
