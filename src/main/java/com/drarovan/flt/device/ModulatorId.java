package com.drarovan.flt.device;

import java.util.UUID;

/**
 * The id of a modulator, as files store it by the text of its UUID.
 */
public final class ModulatorId {
    private final UUID id;

    public ModulatorId(final UUID id) {
        this.id = id;
    }

    public static ModulatorId parse(final String string) throws InvalidDeviceIdException {
        try {
            return new ModulatorId(UUID.fromString(string));
        } catch (final IllegalArgumentException | NullPointerException e) {
            throw new InvalidDeviceIdException(string);
        }
    }

    public UUID getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ModulatorId other && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
