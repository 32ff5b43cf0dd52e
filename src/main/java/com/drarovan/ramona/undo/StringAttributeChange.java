/*
 * Attribute change whose old and new values are strings, written and read with the DataOutput and
 * DataInput string methods; the tag CHANGE_STRING_ATTRIBUTE selects this class when records are
 * read back.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;

import java.io.IOException;

/**
 * Undo entry for a text attribute, such as the values that the protocol carries to the engine.
 */
public class StringAttributeChange extends AbstractAttributeChange {
    public StringAttributeChange(final String path, final String oldValue, final String newValue) {
        super(path, oldValue, newValue);
    }

    public StringAttributeChange(final DataInput input, final UndoContext context) throws IOException {
        super(input, context);
    }

    @Override
    public UndoActionType getType() {
        return UndoActionType.CHANGE_STRING_ATTRIBUTE;
    }

    @Override
    protected void writeValue(final DataOutput output, final Object value) throws IOException {
        // Only non-null values arrive here, and any value that is not a String fails the cast.
        output.writeString((String) value);
    }

    @Override
    protected Object readValue(final DataInput input, final UndoContext context) throws IOException {
        return input.readString();
    }
}
