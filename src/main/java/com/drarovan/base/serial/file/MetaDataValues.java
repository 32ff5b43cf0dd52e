/*
 * Every getter looks the key up in a raw map, treats a null entry as absent, then checks type and
 * range. Values arrive as a file reader gives them, so numbers may be Long or Double and lists are
 * Lists. Callers pass the map filled by SerialFileFormat.read or handed to setMetaData.
 */
package com.drarovan.base.serial.file;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Typed reads of the values of a meta-data map. A value of the wrong type or out of its range
 * raises {@link InvalidMetaDataValueException}, a required value that is not there
 * {@link MissingMetaDataValueException}.
 */
public final class MetaDataValues {
    private MetaDataValues() {
    }

    /**
     * A text of minLength to maxLength characters; with no entry, the default, or, where the
     * default is null, a missing value.
     */
    public static String getString(final Map metaData, final String key, final String defaultValue,
                                   final int minLength, final int maxLength)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object value = metaData.get(key);
        // A null default makes the value required.
        if (value == null) {
            if (defaultValue == null) {
                throw new MissingMetaDataValueException(key);
            }
            // An absent value returns the default without the length check.
            return defaultValue;
        }
        if (!(value instanceof String string)) {
            throw new InvalidMetaDataValueException(key, key + " is not a text: " + value);
        }
        // Both bounds are inclusive: with 1 to 3, "abcd" fails with "has 4 characters, not 1 to
        // 3".
        if (string.length() < minLength || string.length() > maxLength) {
            throw new InvalidMetaDataValueException(key, key + " has " + string.length()
                + " characters, not " + minLength + " to " + maxLength);
        }
        return string;
    }

    /**
     * A number; with no entry, the default.
     */
    public static double getDouble(final Map metaData, final String key, final double defaultValue)
        throws InvalidMetaDataValueException {
        final Object value = metaData.get(key);
        if (value == null) {
            return defaultValue;
        }
        // Any Number passes; a Long 5 becomes 5.0.
        if (!(value instanceof Number number)) {
            throw new InvalidMetaDataValueException(key, key + " is not a number: " + value);
        }
        return number.doubleValue();
    }

    /**
     * A number that must be there and lie from min to max.
     */
    public static double getDoubleInRange(final Map metaData, final String key, final double min,
                                          final double max)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        // Checked here because getDouble would otherwise return the 0.0 default for an absent key
        // without complaint.
        if (metaData.get(key) == null) {
            throw new MissingMetaDataValueException(key);
        }
        final double value = getDouble(metaData, key, 0.0);
        // Written as a negation so that NaN, which fails every comparison, is refused too.
        // Example: with a range from 0 to 1, the value 1.5 fails.
        if (!(value >= min && value <= max)) {
            throw new InvalidMetaDataValueException(key, key + " is not from " + min + " to " + max
                + ": " + value);
        }
        return value;
    }

    /**
     * A list of texts (an array or, as a file gives it back, a list); with no entry, null, or,
     * where it is required, a missing value.
     */
    public static String[] getStringArray(final Map metaData, final String key, final boolean required)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object value = metaData.get(key);
        if (value == null) {
            if (required) {
                throw new MissingMetaDataValueException(key);
            }
            // An absent optional list gives null, not an empty array.
            return null;
        }
        // A String[] is an Object[], so it passes the second test; any value that is neither a
        // List nor an array is refused.
        final Object[] entries = value instanceof List<?> list ? list.toArray()
            : value instanceof Object[] array ? array : null;
        if (entries == null) {
            throw new InvalidMetaDataValueException(key, key + " is not a list: " + value);
        }
        // Copied into a new array, so the result never shares the caller's list or array.
        final String[] strings = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            // A null entry also fails this test.
            if (!(entries[i] instanceof String string)) {
                throw new InvalidMetaDataValueException(key, key + " holds a value that is not a text: "
                    + entries[i]);
            }
            strings[i] = string;
        }
        return strings;
    }

    /**
     * A UUID (or its text) that must be there.
     */
    public static UUID getUuid(final Map metaData, final String key)
        throws InvalidMetaDataValueException, MissingMetaDataValueException {
        final Object value = metaData.get(key);
        if (value == null) {
            throw new MissingMetaDataValueException(key);
        }
        // A UUID is returned as is; any other value must be a String in UUID form.
        if (value instanceof UUID uuid) {
            return uuid;
        }
        try {
            return UUID.fromString((String) value);
        } catch (final ClassCastException | IllegalArgumentException e) {
            throw new InvalidMetaDataValueException(key, key + " is not a UUID: " + value);
        }
    }
}
