/*
 * Parsing always yields a UuidDeviceId, so every id read from text is a UUID with an index.
 */
package com.drarovan.flt.device;

/**
 * The id of a device, as files store it by its text.
 */
public abstract class DeviceId {

    /**
     * The id that a text of {@link #toString} names.
     */
    public static DeviceId parse(final String string) throws InvalidDeviceIdException {
        return UuidDeviceId.parseUuidId(string);
    }
}
