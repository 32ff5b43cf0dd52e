/*
 * Names an item that is still in the document by its path, written after a false flag. read checks
 * the flag and hands a true one to UndoItemSource, so either form reads back through this one
 * method.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.ObjectRef;

import java.io.IOException;

/**
 * An item of a change that stays in the document: a record names it by its path.
 */
public class UndoItemRef {
    private final ObjectRef item;

    public UndoItemRef(final ObjectRef item) {
        this.item = item;
    }

    public ObjectRef getItem() {
        return item;
    }

    void write(final DataOutput output, final UndoContext undoContext) throws IOException {
        output.writeBoolean(false);
        output.writeString(UndoContext.pathOf(item));
    }

    static UndoItemRef read(final DataInput input, final UndoContext undoContext) throws IOException {
        if (input.readBoolean()) {
            return UndoItemSource.readSource(input, undoContext);
        }
        final String path = input.readString();
        try {
            // The path resolves against the document as it stands at this point of the replay. A
            // bad path becomes an IOException.
            return new UndoItemRef(undoContext.resolve(path));
        } catch (final UndoPathException e) {
            throw new IOException(e);
        }
    }
}
