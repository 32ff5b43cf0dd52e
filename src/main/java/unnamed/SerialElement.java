/*
 * Holds an element's class id and a map of its properties keyed by PropertyKey. The LinkedHashMap
 * keeps properties in the order they were first put, and putting an existing key replaces its
 * value without moving it.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyKey;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of a file's document: its class and its properties by key.
 */
public class SerialElement {
    private final ClassId type;
    private final Map<PropertyKey, Object> properties = new LinkedHashMap<>();

    public SerialElement(final ClassId type) {
        this.type = type;
    }

    public ClassId getType() {
        return type;
    }

    /**
     * Returns null for a key that was never put, or that was removed.
     */
    public Object get(final PropertyKey key) {
        return properties.get(key);
    }

    public void put(final PropertyKey key, final Object value) {
        properties.put(key, value);
    }

    public void remove(final PropertyKey key) {
        properties.remove(key);
    }
}
