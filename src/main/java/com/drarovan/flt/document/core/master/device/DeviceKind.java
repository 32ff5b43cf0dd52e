/*
 * Declares named object kinds with id 0. The private constructor limits them to the constants
 * declared here, so MASTER is the only one.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractPreferences;

/**
 * A kind of the document's objects that an attribute names as the type of what it points at,
 * where an object of any class of that kind may stand. A kind makes no objects of its own.
 */
public final class DeviceKind extends AbstractPreferences {
    /** Any object of the document's master model. */
    public static final DeviceKind MASTER = new DeviceKind("master");

    private DeviceKind(final String name) {
        super(name, 0);
    }
}
