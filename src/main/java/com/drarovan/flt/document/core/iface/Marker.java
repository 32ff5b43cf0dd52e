/*
 * Plain accessors for a marker's name and colour, and for the list and object that hold it, which
 * are set together.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ColorValue;
import unnamed.ParentRef;

/**
 * A marker of a document's timeline, with a name and a colour.
 */
public interface Marker {
    String getName();

    void setName(String name);

    ColorValue getColor();

    void setColor(ColorValue color);

    /**
     * @return the object whose list holds the marker, or null.
     */
    ObjectRef getParent();

    /**
     * @param feature the list that holds the marker, or null with the parent
     */
    void setParent(ParentRef feature, ObjectRef parent);
}
