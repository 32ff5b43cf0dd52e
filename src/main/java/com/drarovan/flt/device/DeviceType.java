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

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof DeviceType type && id.equals(type.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
