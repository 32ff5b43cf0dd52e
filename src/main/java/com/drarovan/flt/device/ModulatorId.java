/*
 * A separate subclass, so a modulator id never equals a module id of the same UUID; parse builds
 * this class through the shared helper.
 */
package com.drarovan.flt.device;

import java.util.UUID;

/**
 * The id of a modulator, as files store it by the text of its UUID.
 */
public final class ModulatorId extends ModuleId {
    public ModulatorId(final UUID id) {
        super(id);
    }

    public static ModulatorId parse(final String string) throws InvalidDeviceIdException {
        return parse(string, ModulatorId::new);
    }
}
