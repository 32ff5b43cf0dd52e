/*
 * Records a change to an Integer attribute at a path and encodes each value as one 32-bit integer
 * on the stream. The untyped writeValue and readValue overrides cast and delegate to writeInt32
 * and readInt32, and getType tags the record as CHANGE_INT32_ATTRIBUTE.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

public class Int32AttributeChange extends AbstractAttributeChange {

    public Int32AttributeChange(final String path, final Integer oldValue, final Integer newValue) {
        super(path, oldValue, newValue);
    }

    public Int32AttributeChange(final DataInput dataInput, final UndoContext context)
            throws IOException {
        super(dataInput, context);
    }

    protected Integer readInt32(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return Integer.valueOf(dataInput.readInt32());
    }

    protected void writeInt32(final DataOutput dataOutput, final Integer value) throws IOException {
        dataOutput.writeInt32(value.intValue());
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.CHANGE_INT32_ATTRIBUTE;
    }

    @Override
    protected void writeValue(final DataOutput dataOutput, final Object value) throws IOException {
        // A value that is not an Integer fails here with ClassCastException; a null Integer fails
        // with NullPointerException when writeInt32 unboxes it.
        this.writeInt32(dataOutput, (Integer) value);
    }

    @Override
    protected Object readValue(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return this.readInt32(dataInput, context);
    }
}
