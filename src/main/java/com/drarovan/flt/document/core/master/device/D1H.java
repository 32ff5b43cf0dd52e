/*
 * Exposes one static CoreTypePlaceholder, created when the class loads, from the class's own name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreTypePlaceholder;

/** Placeholder for a type that FloatCoreModule registers and that no file holds. */
public final class D1H {
    public static final CoreTypePlaceholder tLh = new CoreTypePlaceholder("D1H");
}
