/*
 * Maps serialized field ids to values, kept in the order in which the fields were first added.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record of a file's document: the fields that it has, each with its value (null for a field
 * added without one).
 */
public class DocumentRecord {
    private final Map<FieldId, Object> fields = new LinkedHashMap<>();

    public void addField(final FieldId field) {
        // Doesn't overwrite: an existing value stays.
        fields.putIfAbsent(field, null);
    }

    public void setField(final FieldId field, final Object value) {
        fields.put(field, value);
    }

    public boolean hasField(final FieldId field) {
        // Tells a field held with null from a missing one, which getField can't do.
        return fields.containsKey(field);
    }

    /**
     * @return the value of the field, or null if the record has none.
     */
    public Object getField(final FieldId field) {
        return fields.get(field);
    }
}
