/*
 * Holds one shared static CoreTypePlaceholder constant, built with this class's own simple name as
 * its text.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreTypePlaceholder;

/** Placeholder for a type that FloatCoreModule registers and that no file holds. */
public final class hkr {
    public static final CoreTypePlaceholder LTT = new CoreTypePlaceholder("hkr");
}
