/*
 * Undo record for a single attribute edit. undo and redo pass the stored old or new value to
 * UndoContext.setAttribute under the same path. writeData and the reading constructor share one
 * layout: the path, then for the old value and then the new one, a presence flag followed by the
 * value only when it is non-null. Subclasses supply only how one value is written and read.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.EditContext;

import java.io.IOException;

/**
 * The change of one attribute, named by its path (see {@link UndoContext#pathOf}), from an old to
 * a new value; either may be null, for an attribute that was not set. Subclasses write and read
 * the values of their type.
 */
public abstract class AbstractAttributeChange extends UndoChange {
    private final String path;
    private final Object oldValue;
    private final Object newValue;

    protected AbstractAttributeChange(final String path, final Object oldValue, final Object newValue) {
        this.path = path;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    protected AbstractAttributeChange(final DataInput input, final UndoContext undoContext) throws IOException {
        path = input.readString();
        // Reads in the order writeData wrote: the presence flag, then the value, old before new; a
        // false flag leaves null and reads nothing more.
        oldValue = input.readBoolean() ? readValue(input, undoContext) : null;
        newValue = input.readBoolean() ? readValue(input, undoContext) : null;
    }

    public String getPath() {
        return path;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    protected abstract void writeValue(DataOutput output, Object value) throws IOException;

    protected abstract Object readValue(DataInput input, UndoContext undoContext) throws IOException;

    @Override
    protected void writeData(final DataOutput output, final UndoContext undoContext) throws IOException {
        output.writeString(path);
        // writeValue never receives null, because an absent value is written as a false flag
        // alone.
        for (final Object value : new Object[] {oldValue, newValue}) {
            output.writeBoolean(value != null);
            if (value != null) {
                writeValue(output, value);
            }
        }
    }

    @Override
    protected void undo(final EditContext context, final UndoContext undoContext) {
        undoContext.setAttribute(path, oldValue);
    }

    @Override
    protected void redo(final EditContext context, final UndoContext undoContext) {
        undoContext.setAttribute(path, newValue);
    }
}
