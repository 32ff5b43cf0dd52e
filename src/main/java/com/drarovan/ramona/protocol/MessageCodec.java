/*
 * Turns protocol messages into byte arrays and back. encode and decode wrap writeObject and
 * readObject around in-memory streams. At the top level the reader does not know the type, so a
 * 32-bit type id from the registry comes first, and then each field of that type writes or reads
 * itself in the type's field order. Both directions use big-endian order. Every request object
 * that is read is checked against its attribute limits before it is returned.
 */
package com.drarovan.ramona.protocol;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.ramona.core.ObjectRef;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;

import unnamed.AbstractPreferences;
import unnamed.RequestBase;
import unnamed.TypeRegistry;
import unnamed.ValueAttribute;

/**
 * Writes the objects of registered types as messages and reads them back: the id of the type,
 * then each attribute of the type in its order. A read request must be within the limits of its
 * attributes.
 */
public class MessageCodec {
    /**
     * Both directions must use this same order, or every id is misread; for example, id 7 is
     * written as the bytes 00 00 00 07.
     */
    private static final ByteOrder ORDER = ByteOrder.BIG_ENDIAN;

    private final TypeRegistry registry;

    public MessageCodec(final TypeRegistry registry) {
        this.registry = registry;
    }

    public byte[] encode(final ObjectRef message) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutput out = new DataOutput(bytes, ORDER);
        writeObject(out, null, message);
        // Flushes before taking the array, so nothing the DataOutput still holds is left out of
        // the message.
        out.flush();
        return bytes.toByteArray();
    }

    public ObjectRef decode(final byte[] message) throws InvalidRequestException {
        try {
            return readObject(new DataInput(new ByteArrayInputStream(message), ORDER), null);
        } catch (final IOException e) {
            // A truncated or malformed message reaches the caller as a request error, not as an
            // I/O failure.
            throw new InvalidRequestException("Unreadable message", e);
        }
    }

    /**
     * Writes an object; its type's id first, unless the reader knows the type.
     *
     * @param type the type that the reader expects, or null
     */
    public void writeObject(final DataOutput out, final AbstractPreferences type, final ObjectRef obj)
            throws IOException {
        AbstractPreferences objectType = type;
        if (objectType == null) {
            objectType = registry.findType(obj.getClass());
            // A class with no registered type, or whose type id is 0, cannot be sent.
            if (objectType == null || objectType.getId() == 0) {
                throw new IllegalArgumentException("No message type for " + obj.getClass().getName());
            }
            out.writeInt32(objectType.getId());
        }
        // Fields are written in getFields order and readObject reads them back in that same order,
        // so the order of that list is the wire format.
        for (final ValueAttribute field : objectType.getFields()) {
            field.write(out, objectType, obj, this);
        }
    }

    /**
     * Reads an object that {@link #writeObject} wrote with the same type.
     */
    public ObjectRef readObject(final DataInput in, final AbstractPreferences type)
            throws IOException, InvalidRequestException {
        AbstractPreferences objectType = type;
        if (objectType == null) {
            final int id = in.readInt32();
            objectType = registry.findType(id);
            if (objectType == null) {
                throw new InvalidRequestException("Unknown message type " + id);
            }
        }
        final ObjectRef obj = objectType.newObject();
        for (final ValueAttribute field : objectType.getFields()) {
            field.read(in, objectType, obj, this);
        }
        // Every RequestBase read here, nested or not, is checked once its fields are set; a broken
        // rule becomes an InvalidRequestException with the same message.
        if (obj instanceof RequestBase request) {
            try {
                request.checkAttributes();
            } catch (final IllegalArgumentException e) {
                throw new InvalidRequestException(e.getMessage(), e);
            }
        }
        return obj;
    }
}
