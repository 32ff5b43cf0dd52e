/*
 * Value formatter fixed to the default format type that defers each decision to a shared
 * UndoContext: describeChange returns the parent's description only when the context reports a
 * change between parent and child, otherwise null, and accepts ignores the reference.
 */
package com.drarovan.ramona.undo;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.FormatType;
import com.drarovan.ramona.serial.ValueFormatter;

import unnamed.ObjectKind;

class UndoValueFormatter extends ValueFormatter {

    final UndoContext context;

    public UndoValueFormatter(final UndoContext context) {
        super(FormatType.DEFAULT);
        this.context = context;
    }

    @Override
    public String describeChange(final ObjectRef parent, final ObjectRef childRef) {
        if (context.hasChange(parent, childRef)) {
            return context.getDescription(parent);
        }
        return null;
    }

    @Override
    public boolean accepts(final ObjectKind objectKind, final ObjectRef objectRef) {
        return context.supports(objectKind);
    }
}
