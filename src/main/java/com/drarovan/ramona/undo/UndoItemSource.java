/*
 * Carries an item that is out of the document by writing it whole as compact JSON after a true
 * flag. It is read back as a new object parsed from that text.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.json.JsonFormat;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * An item of a change that is out of the document, with all that it owns: a record holds it
 * whole, in the JSON format.
 */
public class UndoItemSource extends UndoItemRef {
    public UndoItemSource(final ObjectRef item) {
        super(item);
    }

    @Override
    void write(final DataOutput output, final UndoContext undoContext) throws IOException {
        // The item is serialized into a string first, so a failure there leaves nothing on output,
        // not even the flag.
        final StringWriter text = new StringWriter();
        getItem().write(new SerialOutput(JsonFormat.getCompact().createWriter(text)),
                new UndoValueFormatter(undoContext));
        output.writeBoolean(true);
        output.writeString(text.toString());
    }

    static UndoItemSource readSource(final DataInput input, final UndoContext undoContext) throws IOException {
        final String text = input.readString();
        try {
            // The result of readDocument becomes the item, a fresh object not yet in the document.
            // Parse failures become IOException.
            return new UndoItemSource(new DocumentReader(JsonFormat.getCompact().createReader(
                    new StringReader(text))).readDocument());
        } catch (final SerializationException e) {
            throw new IOException(e);
        }
    }
}
