/*
 * Bundles a file, its device type and a default flag, with static helpers that pick a file out of
 * a raw list. The list is untyped, so every element is cast to DeviceFile as it is read.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.DeviceType;

import java.io.File;
import java.util.List;

/**
 * A file of the library that holds a device of a type; one of a list may be its default.
 */
public class DeviceFile {
    private final File file;
    private final DeviceType deviceType;
    private final boolean isDefault;

    public DeviceFile(final File file, final DeviceType deviceType, final boolean isDefault) {
        this.file = file;
        this.deviceType = deviceType;
        this.isDefault = isDefault;
    }

    /** @return the first file of the list, which must hold one. */
    public static DeviceFile first(final List files) {
        // An empty list throws IndexOutOfBoundsException, and a first element that is not a
        // DeviceFile throws ClassCastException.
        return (DeviceFile) files.get(0);
    }

    /** @return the first default file of the list, or null where it has none. */
    public static DeviceFile findDefault(final List files) {
        // The list is walked in order, so with two defaults the earlier one wins; an empty list,
        // or one with no defaults, returns null.
        for (final Object file : files) {
            if (((DeviceFile) file).isDefault) {
                return (DeviceFile) file;
            }
        }
        return null;
    }

    public File getFile() {
        return file;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
