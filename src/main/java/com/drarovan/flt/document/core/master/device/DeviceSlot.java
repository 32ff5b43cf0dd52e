/*
 * Records, for one rack slot, the rack, owner, position and device type fixed at construction,
 * plus contents that can change and a history of loaded files. The slot starts with contents that
 * hold no file. assign replaces the contents with new ones for the file and adds the file's
 * underlying file to the history.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceType;
import com.drarovan.flt.library.metadata.master.DeviceFile;
import unnamed.Contents;
import unnamed.RackDevice;
import unnamed.SlotHistory;

/**
 * A slot of a rack device: the place, at a position of an owner, where the rack takes a device of
 * a type, and the files that it loaded.
 */
public class DeviceSlot {
    private final RackDevice rackDevice;
    private final Object owner;
    private final Object position;
    private final DeviceType deviceType;
    private final SlotHistory history = new SlotHistory();
    private Contents contents = new Contents(null);

    public DeviceSlot(final RackDevice rackDevice, final Object owner, final Object position,
                      final DeviceType deviceType) {
        this.rackDevice = rackDevice;
        this.owner = owner;
        this.position = position;
        this.deviceType = deviceType;
    }

    /** The slot takes the device of the file, which goes first in its history. */
    public void assign(final DeviceFile file) {
        // The contents are replaced before the history is touched, so a null file throws at the
        // history step after the swap.
        contents = new Contents(file);
        history.add(file.getFile());
    }

    public Contents getContents() {
        return contents;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public SlotHistory getHistory() {
        return history;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getPosition() {
        return position;
    }

    public RackDevice getRackDevice() {
        return rackDevice;
    }
}
