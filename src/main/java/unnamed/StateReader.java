/*
 * Wraps a document and a name-to-value map from the caller. The map is used as given, so later
 * changes to it show in getValue and collectIds.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Reads the saved state of a device: the values that its document holds for it, by name.
 */
public class StateReader {
    private final Object document;
    private final Map<String, Object> values;

    public StateReader(final Object document, final Map<String, Object> values) {
        this.document = document;
        this.values = values;
    }

    /**
     * @return the document that the state is read from.
     */
    public Object getDocument() {
        return document;
    }

    public Object getValue(final String name) {
        return values.get(name);
    }

    /**
     * @return the part of the state that the type reads: this reader when it is one of the type,
     *         else null.
     */
    public Object read(final Class type) {
        // Example: read(StateReader.class) returns this reader, and read(String.class) returns
        // null.
        return type.isInstance(this) ? this : null;
    }

    /**
     * Adds the ids of objects that the state names.
     */
    public void collectIds(final Set ids) {
        // Only values that are UUIDs themselves are added; values of any other type, collections
        // included, are skipped.
        for (final Object value : values.values()) {
            if (value instanceof UUID) {
                ids.add(value);
            }
        }
    }
}
