/*
 * Records a change to a Boolean attribute at a path, keeping its old and new values, and encodes
 * each value as a single boolean on the DataInput and DataOutput streams. The untyped writeValue
 * and readValue overrides cast and delegate to the typed helpers, and getType tags the record as
 * CHANGE_BOOLEAN_ATTRIBUTE.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

public class BooleanAttributeChange extends AbstractAttributeChange {

    public BooleanAttributeChange(final String path, final Boolean oldValue,
                                  final Boolean newValue) {
        super(path, oldValue, newValue);
    }

    public BooleanAttributeChange(final DataInput dataInput, final UndoContext context)
            throws IOException {
        super(dataInput, context);
    }

    protected Boolean readBoolean(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return Boolean.valueOf(dataInput.readBoolean());
    }

    protected void writeBoolean(final DataOutput dataOutput, final Boolean value) throws IOException {
        dataOutput.writeBoolean(value.booleanValue());
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.CHANGE_BOOLEAN_ATTRIBUTE;
    }

    @Override
    protected void writeValue(final DataOutput dataOutput, final Object value) throws IOException {
        // A value that is not a Boolean fails here with ClassCastException; a null value fails
        // with NullPointerException when writeBoolean unboxes it.
        this.writeBoolean(dataOutput, (Boolean) value);
    }

    @Override
    protected Object readValue(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return this.readBoolean(dataInput, context);
    }
}
