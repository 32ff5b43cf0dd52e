/*
 * Undo record tagged REMOVE_SHARED_OR_WEAK_ITEM that extends ScalarChange, unlike the insert
 * counterpart, and reports itself as not recordable; it is built from a property name, index, item
 * reference and property id, or read from a stream.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;

public class RemoveSharedItemUndo extends ScalarChange {

    public RemoveSharedItemUndo(final DataInput dataInput, final UndoContext context,
                                final boolean inverted)
            throws IOException {
        super(dataInput, context, inverted);
    }

    public RemoveSharedItemUndo(final String propertyName, final int index,
                                final UndoItemRef value, final int propertyId) {
        super(propertyName, index, value, propertyId);
    }

    @Override
    protected boolean isRecordable() {
        return false;
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.REMOVE_SHARED_OR_WEAK_ITEM;
    }
}
