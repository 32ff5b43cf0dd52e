package com.drarovan.flt.document.core.iface;

import unnamed.ColorValue;

/**
 * A marker of a document's timeline, with a name and a colour.
 */
public interface Marker {
    String getName();

    void setName(String name);

    ColorValue getColor();

    void setColor(ColorValue color);
}
