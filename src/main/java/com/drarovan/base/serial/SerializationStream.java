/*
 * Adds to SerialOutput the writing of model values in a form of their own.
 */
package com.drarovan.base.serial;

import unnamed.Color;
import unnamed.ColorValue;

/**
 * The output of a document, with the values of the object model that it writes in its own form.
 */
public class SerializationStream extends SerialOutput {
    public SerializationStream(final SerialWriter writer) {
        super(writer);
    }

    /**
     * Writes a colour as the list of its red, green, blue and alpha, each 0..1.
     */
    public void writeColor(final ColorValue value) {
        final Color color = value.getValue();
        // Must follow a writeKey inside an object or come inside a list, because a list at the top
        // is refused. It writes four Doubles, which readColor reads back.
        beginList();
        writeValue((double) color.getRed());
        writeValue((double) color.getGreen());
        writeValue((double) color.getBlue());
        writeValue((double) color.getAlpha());
        endList();
    }
}
