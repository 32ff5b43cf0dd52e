/*
 * Records a change to a long array attribute at a path, handing the whole array to the stream's
 * writeInt64Array and readInt64Array. The untyped writeValue and readValue overrides cast and
 * delegate to the typed helpers, and getType tags the record as CHANGE_INT64_ARRAY_ATTRIBUTE.
 */
package com.drarovan.ramona.undo;

import java.io.IOException;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

public class Int64ArrayAttributeChange extends AbstractAttributeChange {

    public Int64ArrayAttributeChange(final String path, final long[] oldValue,
                                     final long[] newValue) {
        super(path, oldValue, newValue);
    }

    public Int64ArrayAttributeChange(final DataInput dataInput, final UndoContext context)
            throws IOException {
        super(dataInput, context);
    }

    protected long[] readInt64Array(final DataInput dataInput, final UndoContext context)
            throws IOException {
        // The array is returned exactly as the stream produces it, with no check here of its
        // length or contents.
        return dataInput.readInt64Array();
    }

    protected void writeInt64Array(final DataOutput dataOutput, final long[] values)
            throws IOException {
        dataOutput.writeInt64Array(values);
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.CHANGE_INT64_ARRAY_ATTRIBUTE;
    }

    @Override
    protected void writeValue(final DataOutput dataOutput, final Object value) throws IOException {
        // Anything other than a long[] fails here with ClassCastException.
        this.writeInt64Array(dataOutput, (long[]) value);
    }

    @Override
    protected Object readValue(final DataInput dataInput, final UndoContext context)
            throws IOException {
        return this.readInt64Array(dataInput, context);
    }
}
