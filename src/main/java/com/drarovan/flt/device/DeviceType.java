/*
 * Compares device types by their ids at two strictnesses: isCompatible and canLoad need equal ids,
 * the index of a UuidDeviceId included, while isSameKind and isCompatibleWith need only the same
 * UUID. Because equals and hashCode both go by the id alone, types can serve as keys of hash maps
 * and sets.
 */
package com.drarovan.flt.device;

/**
 * A type of device, known by its id. A state of a type loads only what a device of a compatible
 * type saved.
 */
public class DeviceType extends DeviceTypeRef {
    private final DeviceId id;

    public DeviceType(final DeviceId id) {
        this.id = id;
    }

    /**
     * @return whether a state of this type can load what a device of the other type saved: both
     *         types have one id.
     */
    public boolean isCompatible(final DeviceType other) {
        return equals(other);
    }

    /** @return whether the slots of a rack may hold devices of both types: they are of one kind. */
    public boolean isCompatibleWith(final DeviceType other) {
        return isSameKind(other);
    }

    /** @return whether a slot of the other type can load a device of this one: it is compatible. */
    public boolean canLoad(final DeviceType other) {
        return isCompatible(other);
    }

    /**
     * @return whether the types are of one kind: of one UUID, where the ids are UUIDs with an
     *         index, else of one id.
     */
    public boolean isSameKind(final DeviceType other) {
        // Ids U and U:2 share a UUID, so they are of one kind here, yet not compatible, since
        // UuidDeviceId.equals also compares the index.
        if (id instanceof UuidDeviceId uuid && other.id instanceof UuidDeviceId otherUuid) {
            return uuid.getUuid().equals(otherUuid.getUuid());
        }
        // Any other kind of id, or a UUID id paired with another kind, falls back to plain
        // equality.
        return id.equals(other.id);
    }

    /** @return the name of the type: the text of its id. */
    public String getName() {
        // For a UuidDeviceId this is the bare UUID at index 0, else the UUID, a colon and the
        // index.
        return id.toString();
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof DeviceType type && id.equals(type.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
