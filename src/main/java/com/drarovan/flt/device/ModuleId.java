package com.drarovan.flt.device;

import java.util.UUID;

/**
 * The id of a module, as files store it by the text of its UUID.
 */
public final class ModuleId {
    private final UUID id;

    public ModuleId(final UUID id) {
        this.id = id;
    }

    public static ModuleId parse(final String string) throws InvalidDeviceIdException {
        try {
            return new ModuleId(UUID.fromString(string));
        } catch (final IllegalArgumentException | NullPointerException e) {
            throw new InvalidDeviceIdException(string);
        }
    }

    public UUID getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof ModuleId other && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
