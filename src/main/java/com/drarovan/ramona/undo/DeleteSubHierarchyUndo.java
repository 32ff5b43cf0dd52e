/*
 * Undo record tagged DELETE_SUB_HIERARCHY that adds nothing to ScalarChange except its type and a
 * recordable flag of true; it is built either from a property name, index, sub-hierarchy source
 * and property id, or read back from a stream.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;

public class DeleteSubHierarchyUndo extends ScalarChange {

    public DeleteSubHierarchyUndo(final DataInput dataInput, final UndoContext context,
                                  final boolean inverted)
            throws IOException {
        super(dataInput, context, inverted);
    }

    public DeleteSubHierarchyUndo(final String propertyName, final int index,
                                  final UndoItemSource subHierarchy, final int propertyId) {
        super(propertyName, index, subHierarchy, propertyId);
    }

    @Override
    protected boolean isRecordable() {
        return true;
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.DELETE_SUB_HIERARCHY;
    }
}
