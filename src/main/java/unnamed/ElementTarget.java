/*
 * Exposes an object's name and time-signature values and its colour, which can be read, set and
 * watched by adding and removing listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ValueRef;

/**
 * An object whose type reads and sets its strings, flags and colours by id; a track hands out
 * the views of its name and time signature, and its colour.
 */
public interface ElementTarget {
    ValueRef nameParam();

    ValueRef timeSignatureParam();

    ColorValue getColor();

    void setColorValue(ColorValue color);

    void addColorListener(ValueListener listener);

    void removeColorListener(ValueListener listener);
}
