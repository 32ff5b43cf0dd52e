/*
 * Checks a document item against the device setting type after a read. apply walks every field
 * attribute of the given DeviceContext and lets each one check the item, so the first check that
 * fails ends the loop with its exception.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ReadContext;
import unnamed.AbstractDocumentItem;
import unnamed.ValueAttribute;

/**
 * Binds the settings of devices that a document holds to the type of settings
 * ({@link DeviceContext}) once the document is read.
 */
final class DeviceBindings {
    private DeviceBindings() {
    }

    /**
     * Each attribute of the type checks the item's value against its limits.
     *
     * @param read the read of the document, which has ended
     * @throws IllegalArgumentException if a value that the document gave is out of them
     */
    static void apply(final ReadContext read, final DeviceContext context, final AbstractDocumentItem item) {
        for (final ValueAttribute attribute : context.getFields()) {
            attribute.check(context, item);
        }
    }
}
