/*
 * Defines a document change that can be taken back and made again, and its journal form. write
 * puts the ordinal of getType first and then the subclass's writeData, and read turns that ordinal
 * back into a constant of UndoActionType, whose own read rebuilds the change. A journal therefore
 * depends on the order of that enum's constants.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.EditContext;

import java.io.IOException;

/**
 * One change of a document that can be undone and redone. As a record it is written as its
 * {@link UndoActionType} and then its own data, and read back by {@link #read}.
 */
public abstract class UndoChange {
    public abstract UndoActionType getType();

    protected abstract void undo(EditContext context, UndoContext undoContext);

    protected abstract void redo(EditContext context, UndoContext undoContext);

    /**
     * Writes the data that the reading constructor of the change reads.
     */
    protected abstract void writeData(DataOutput output, UndoContext undoContext) throws IOException;

    /**
     * Whether the journal of the undo context keeps the change.
     */
    protected boolean isRecordable() {
        return true;
    }

    public final void write(final DataOutput output, final UndoContext undoContext) throws IOException {
        output.writeInt32(getType().ordinal());
        writeData(output, undoContext);
    }

    public static UndoChange read(final DataInput input, final UndoContext undoContext) throws IOException {
        final int type = input.readInt32();
        // A number outside the enum means the journal is damaged or of another layout, and it
        // becomes an IOException.
        if (type < 0 || type >= UndoActionType.values().length) {
            throw new IOException("Unknown undo action type " + type);
        }
        return UndoActionType.values()[type].read(input, undoContext);
    }
}
