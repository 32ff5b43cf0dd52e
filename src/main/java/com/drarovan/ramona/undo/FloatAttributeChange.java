/*
 * Records a change to a Float attribute at a path and encodes each value as a single float on the
 * stream. The untyped writeValue and readValue overrides cast and delegate to writeFloat and
 * readFloat, and getType tags the record as CHANGE_FLOAT_ATTRIBUTE.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

public class FloatAttributeChange extends AbstractAttributeChange {

    public FloatAttributeChange(final String path, final Float oldValue, final Float newValue) {
        super(path, oldValue, newValue);
    }

    public FloatAttributeChange(final DataInput dataInput, final UndoContext context)
            throws IOException {
        super(dataInput, context);
    }

    protected Float readFloat(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return Float.valueOf(dataInput.readFloat());
    }

    protected void writeFloat(final DataOutput dataOutput, final Float value) throws IOException {
        dataOutput.writeFloat(value.floatValue());
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.CHANGE_FLOAT_ATTRIBUTE;
    }

    @Override
    protected void writeValue(final DataOutput dataOutput, final Object value) throws IOException {
        // A value that is not a Float fails here with ClassCastException; a null Float fails with
        // NullPointerException when writeFloat unboxes it.
        this.writeFloat(dataOutput, (Float) value);
    }

    @Override
    protected Object readValue(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return this.readFloat(dataInput, context);
    }
}
