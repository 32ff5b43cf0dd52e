package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.SerialOutput;
import com.drarovan.base.serial.SerialReader;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ReadContext;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.ObjectKind;

/**
 * Reads an object tree that {@link ObjectRef#write} wrote. The objects are made in the order they
 * were written, so a {@link ReferenceTracker} gives them back their ids; the references between
 * them are resolved when the whole tree is read.
 */
public class DocumentReader implements ReadContext {
    public static final String ID_KEY = "id";
    public static final String ATTRIBUTES_KEY = "attributes";
    public static final String ITEMS_KEY = "items";

    private final SerialReader reader;
    private ReferenceTracker tracker = new ReferenceTracker();
    private final Deque<Map<?, ?>> objects = new ArrayDeque<>();
    private final List<Runnable> resolutions = new ArrayList<>();
    private int count;

    public DocumentReader(final SerialReader reader) {
        this.reader = reader;
    }

    /**
     * Reads the next document of the reader.
     */
    public ObjectRef readDocument() throws SerializationException, IOException {
        count = 0;
        tracker = new ReferenceTracker();
        final ObjectRef root = readObject(reader.readValue());
        for (int i = 0; i < resolutions.size(); i++) {
            resolutions.get(i).run();
        }
        resolutions.clear();
        return root;
    }

    /**
     * Makes the object that a value of the document describes, with all that it owns.
     */
    public ObjectRef readObject(final Object value) throws InvalidDocumentException {
        if (!(value instanceof Map<?, ?> fields) || !(fields.get(SerialOutput.TYPE_KEY) instanceof String type)) {
            throw new InvalidDocumentException("Not an object: " + value);
        }
        if (!(fields.get(ID_KEY) instanceof Number id) || id.intValue() != count + 1) {
            throw new InvalidDocumentException("Object " + type + " out of order: " + fields.get(ID_KEY));
        }
        final ObjectRef object;
        try {
            final Constructor<? extends ObjectRef> constructor =
                    Class.forName(type, false, DocumentReader.class.getClassLoader()).asSubclass(ObjectRef.class)
                            .getDeclaredConstructor();
            constructor.setAccessible(true); // documents make their objects through protected constructors
            object = constructor.newInstance();
        } catch (final ReflectiveOperationException | ClassCastException e) {
            throw new InvalidDocumentException("Cannot make an object of type " + type, e);
        }
        count++;
        tracker.add(object);
        objects.push(fields);
        try {
            object.onDeserialize(this);
        } finally {
            objects.pop();
        }
        return object;
    }

    /**
     * The attributes of the object being read.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getAttributes() {
        final Object attributes = objects.peek().get(ATTRIBUTES_KEY);
        return attributes instanceof Map ? (Map<String, Object>) attributes : Collections.emptyMap();
    }

    /**
     * The item lists of the object being read.
     */
    @SuppressWarnings("unchecked")
    public Map<String, List<Object>> getItemLists() {
        final Object items = objects.peek().get(ITEMS_KEY);
        return items instanceof Map ? (Map<String, List<Object>>) items : Collections.emptyMap();
    }

    public boolean isReference(final Object value) {
        return value instanceof Map<?, ?> fields
                && ObjectKind.REFERENCE.name().equals(fields.get(SerialOutput.TYPE_KEY));
    }

    /**
     * Gives the target of a reference to the consumer once the document is read; a reference to
     * no object of the document gives null.
     */
    public void resolveLater(final Object reference, final Consumer<ObjectRef> consumer) {
        final Object id = ((Map<?, ?>) reference).get(ID_KEY);
        resolutions.add(() -> consumer.accept(id instanceof Number n ? tracker.getEntry(n.intValue()) : null));
    }

    /**
     * Runs the action after the references that were to be resolved before it.
     */
    @Override
    public void whenResolved(final Runnable action) {
        resolutions.add(action);
    }
}
