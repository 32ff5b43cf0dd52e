/*
 * Base of converters that rewrite document elements in place. Subclasses implement migrate, and
 * the helpers read a property as the kind they need. A helper raises
 * MissingPropertyElementException when the property is absent and
 * IncorrectPropertyElementTypeException when it holds another kind.
 */
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyKey;

import java.util.List;

import unnamed.SerialElement;

/**
 * A converter that changes each element of the given classes of a document, with the document's
 * root at hand.
 */
public abstract class FileMigration extends TimestampConverter {
    private final ClassId[] classIds;

    protected FileMigration(final long timestamp, final ClassId[] classIds) {
        super(timestamp);
        // Cloned so that later changes to the caller's array do not reach this converter.
        this.classIds = classIds.clone();
    }

    protected abstract void migrate(SerialElement root, SerialElement element)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    /**
     * The element under the key; where the key is optional, null if there is none.
     */
    protected SerialElement findChild(final SerialElement element, final PropertyKey key, final boolean optional)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final Object value = element.get(key);
        // A null value counts as absent; only an optional lookup lets it through, and a required
        // one fails in as.
        if (value == null && optional) {
            return null;
        }
        return as(SerialElement.class, value, key);
    }

    @SuppressWarnings("unchecked")
    protected List<SerialElement> getList(final SerialElement element, final PropertyKey key)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Only the list itself is checked; its entries are cast when the caller uses them.
        return as(List.class, element.get(key), key);
    }

    protected int getInt(final SerialElement element, final PropertyKey key)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Any Number is accepted and then truncated by intValue: a Double 3.7 gives 3.
        return as(Number.class, element.get(key), key).intValue();
    }

    protected void setInt(final SerialElement element, final PropertyKey key, final int value) {
        element.put(key, value);
    }

    private static <T> T as(final Class<T> type, final Object value, final PropertyKey key)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Null is checked before the type, so an absent value is reported as missing rather than
        // as the wrong kind.
        if (value == null) {
            throw new MissingPropertyElementException("No property " + key);
        }
        if (!type.isInstance(value)) {
            throw new IncorrectPropertyElementTypeException("Property " + key + " is no " + type.getSimpleName());
        }
        return type.cast(value);
    }
}
