/*
 * Holds an element's class id, a field-to-property map and an optional entry list, all set by
 * callers after construction.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.FieldId;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of a file's document with its properties by field: elements, element lists or
 * values; its entries are the list that the element itself holds.
 */
public class PropertyElement {
    private final ClassId type;
    /**
     * A LinkedHashMap keeps fields in first-insertion order; putting an existing field replaces
     * its value without moving it.
     */
    private final Map<FieldId, Object> properties = new LinkedHashMap<>();
    private ElementList entries;

    public PropertyElement(final ClassId type) {
        this.type = type;
    }

    public Object getProperty(final FieldId field) {
        // Returns null for a field that was never set or has been removed.
        return properties.get(field);
    }

    public void setProperty(final FieldId field, final PropertyElement element) {
        properties.put(field, element);
    }

    public void removeProperty(final FieldId field) {
        properties.remove(field);
    }

    public void setEntries(final ElementList entries) {
        // Replaces any previous entry list; null is stored as given.
        this.entries = entries;
    }
}
