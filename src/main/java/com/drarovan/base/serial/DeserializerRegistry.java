/*
 * Turns plain values read from a document back into model values; readColor undoes what
 * SerializationStream.writeColor writes.
 */
package com.drarovan.base.serial;

import java.io.IOException;
import java.util.List;

import unnamed.Color;
import unnamed.ColorValue;

/**
 * Reads the values of the object model from a document, as {@link SerializationStream} writes
 * them.
 */
public class DeserializerRegistry {
    /**
     * Reads a colour: the list of its red, green, blue and alpha, each 0..1.
     *
     * @throws CannotConvertTypeException if the value is not such a list, or cannot be read
     */
    public ColorValue readColor(final DeserializationStream in) throws CannotConvertTypeException, IOException {
        final Object value;
        try {
            value = in.readValue();
        } catch (final CannotConvertTypeException e) {
            throw e;
        } catch (final SerializationException e) {
            throw new CannotConvertTypeException("No colour", e);
        }
        // The value must be exactly four numbers, each from 0 to 1, or it is refused; a null entry
        // or NaN fails the test. Example: [1, 0.5, 0, 1] passes, with both 1s read as Long.
        if (!(value instanceof List<?> list) || list.size() != 4
                || !list.stream().allMatch(c -> c instanceof Number n && n.doubleValue() >= 0 && n.doubleValue() <= 1)) {
            throw new CannotConvertTypeException("No colour: " + value);
        }
        return ColorValue.of(new Color(((Number) list.get(0)).floatValue(), ((Number) list.get(1)).floatValue(),
                ((Number) list.get(2)).floatValue(), ((Number) list.get(3)).floatValue()));
    }
}
