/*
 * Builds the document in memory as nested LinkedHashMaps and ArrayLists, kept on a stack of open
 * containers, and hands the whole tree to the writer in one call. The begin and end calls must
 * nest. Every value goes into the container on top of the stack; when that container is an object,
 * the value goes under the pending key.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes one document to a {@link SerialWriter}: objects (with their type name, if they have one,
 * under {@link #TYPE_KEY}), keyed values and lists, nested in any depth. Inside an object a value
 * follows its key; inside a list values follow each other. The document goes to the writer when
 * its outermost object ends.
 * <p>
 * The output also gives the objects of the document their ids, 1, 2, ... in the order they are
 * first assigned, so that a value can refer to an object by its id.
 */
public class SerialOutput {
    public static final String TYPE_KEY = "class";

    private final SerialWriter writer;
    private final Deque<Object> open = new ArrayDeque<>();
    /**
     * Keyed by identity, so two equal but distinct objects get separate ids.
     */
    private final Map<Object, Integer> ids = new IdentityHashMap<>();
    /**
     * Set by writeKey and used up by the next value that is put into an object.
     */
    private String key;

    public SerialOutput(final SerialWriter writer) {
        this.writer = writer;
    }

    /**
     * @return the object's id, assigning the next one if it has none yet.
     */
    public int assignId(final Object object) {
        // The function runs before the entry is stored, so size() + 1 counts the objects already
        // numbered: the first object gets 1, the second gets 2, and a repeat call returns the
        // stored id.
        return ids.computeIfAbsent(object, o -> ids.size() + 1);
    }

    /**
     * @return the object's id, or 0 if it has none.
     */
    public int getId(final Object object) {
        return ids.getOrDefault(object, 0);
    }

    public void beginObject(final String typeName) {
        final Map<String, Object> object = new LinkedHashMap<>();
        if (typeName != null) {
            object.put(TYPE_KEY, typeName);
        }
        // Added to its parent before it is pushed, so it lands in the enclosing container and not
        // in itself.
        add(object);
        open.push(object);
    }

    public void endObject() throws IOException {
        final Object object = open.pop();
        if (!(object instanceof Map)) {
            throw new IllegalStateException("No object is open");
        }
        // Only the outermost object starts the write; by then the tree is complete.
        if (open.isEmpty()) {
            writer.writeValue(object);
            writer.flush();
        }
    }

    public void beginList() {
        final List<Object> list = new ArrayList<>();
        add(list);
        open.push(list);
    }

    public void endList() {
        if (!(open.pop() instanceof List)) {
            throw new IllegalStateException("No list is open");
        }
    }

    public void writeKey(final String key) {
        if (!(open.peek() instanceof Map)) {
            throw new IllegalStateException("A key belongs in an object");
        }
        this.key = key;
    }

    public void writeValue(final Object value) {
        add(value);
    }

    public void writeShorts(final short[] values) {
        add(values);
    }

    @SuppressWarnings("unchecked")
    private void add(final Object value) {
        final Object parent = open.peek();
        if (parent instanceof Map) {
            if (key == null) {
                throw new IllegalStateException("A value in an object needs a key");
            }
            ((Map<String, Object>) parent).put(key, value);
            // Cleared so that every value in an object needs its own writeKey.
            key = null;
        } else if (parent instanceof List) {
            ((List<Object>) parent).add(value);
        } else if (!(value instanceof Map)) {
            throw new IllegalStateException("A document is an object");
        }
    }
}
