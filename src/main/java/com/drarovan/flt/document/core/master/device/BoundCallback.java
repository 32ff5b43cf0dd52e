/*
 * Defers device binding to a read callback. The context and item captured at construction are
 * handed to DeviceBindings.apply, together with the ReadContext supplied when the callback is
 * invoked.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ContextCallback;
import com.drarovan.ramona.core.ReadContext;
import unnamed.AbstractDocumentItem;

final class BoundCallback
extends ContextCallback {
    final DeviceContext context;
    final AbstractDocumentItem item;

    BoundCallback(DeviceContext L_context, AbstractDocumentItem L_item) {
        this.context = L_context;
        this.item = L_item;
    }

    @Override
    protected void invoke(ReadContext L_ct) {
        DeviceBindings.apply(L_ct, this.context, this.item);
    }
}
