/*
 * Wraps a UUID as an id. The package's generic parse turns text into any subclass through a
 * constructor reference, and equals requires the exact same class, so each subclass is a kind of
 * its own.
 */
package com.drarovan.flt.device;

import java.util.UUID;
import java.util.function.Function;

/**
 * The id of a module, as files store it by the text of its UUID; ids of different kinds are
 * never equal.
 */
public class ModuleId {
    private final UUID id;

    public ModuleId(final UUID id) {
        this.id = id;
    }

    public static ModuleId parse(final String string) throws InvalidDeviceIdException {
        return parse(string, ModuleId::new);
    }

    static <T extends ModuleId> T parse(final String string, final Function<UUID, T> create)
            throws InvalidDeviceIdException {
        try {
            // UUID.fromString throws IllegalArgumentException on malformed text and
            // NullPointerException on null; both become InvalidDeviceIdException carrying the
            // text.
            return create.apply(UUID.fromString(string));
        } catch (final IllegalArgumentException | NullPointerException e) {
            throw new InvalidDeviceIdException(string);
        }
    }

    public UUID getId() {
        return id;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares the exact class, so ModuleId and ModulatorId over one UUID are unequal even
        // though their hash codes match.
        return obj != null && obj.getClass() == getClass() && id.equals(((ModuleId) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
