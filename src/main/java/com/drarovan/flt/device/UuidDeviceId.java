/*
 * Device id made of a UUID and an index, read from and written back to the text that toString
 * gives; parseUuidId splits that text at its first colon.
 */
package com.drarovan.flt.device;

import java.util.UUID;

/**
 * A device id of a UUID and the index of the device among those of that UUID. Its text is the
 * UUID, followed by the index after a colon where the index is not 0.
 */
public class UuidDeviceId extends DeviceId {
    private final UUID uuid;
    private final int index;

    public UuidDeviceId(final UUID uuid, final int index) {
        this.uuid = uuid;
        this.index = index;
    }

    public UUID getUuid() {
        return uuid;
    }

    static UuidDeviceId parseUuidId(final String string) throws InvalidDeviceIdException {
        // Null is turned into the checked exception here, before indexOf could fail on it.
        if (string == null) {
            throw new InvalidDeviceIdException(null);
        }
        final int colon = string.indexOf(':');
        try {
            // Text "U:3" gives index 3 and text without a colon gives index 0; the
            // NumberFormatException of parseInt is an IllegalArgumentException, so a bad index is
            // caught below as well.
            return colon < 0 ? new UuidDeviceId(UUID.fromString(string), 0)
                : new UuidDeviceId(UUID.fromString(string.substring(0, colon)),
                                   Integer.parseInt(string.substring(colon + 1)));
        } catch (final IllegalArgumentException e) {
            throw new InvalidDeviceIdException(string);
        }
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof UuidDeviceId other && uuid.equals(other.uuid) && index == other.index;
    }

    @Override
    public int hashCode() {
        return uuid.hashCode() * 31 + index;
    }

    @Override
    public String toString() {
        // Index 0 prints as the bare UUID, so "U" and "U:0" parse to one equal id that prints as
        // "U".
        return index == 0 ? uuid.toString() : uuid + ":" + index;
    }
}
