/*
 * Undo record tagged INSERT_SHARED_OR_WEAK_ITEM that takes its data handling from
 * AbstractSharedItemChange and reports itself as not recordable; it is built from a property name,
 * index, item reference and property id, or read back from a stream.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;

public class InsertSharedItemUndo extends AbstractSharedItemChange {

    public InsertSharedItemUndo(final DataInput dataInput, final UndoContext context,
                                final boolean inverted)
            throws IOException {
        super(dataInput, context, inverted);
    }

    public InsertSharedItemUndo(final String propertyName, final int index,
                                final UndoItemRef value, final int propertyId) {
        super(propertyName, index, value, propertyId);
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.INSERT_SHARED_OR_WEAK_ITEM;
    }

    @Override
    protected boolean isRecordable() {
        return false;
    }
}
