/*
 * An abstract editor property type, built from a name and a numeric id, whose subclasses must name
 * the value attribute holding the editor's selection.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.EditorProperty;
import unnamed.ValueAttribute;

/**
 * The type of a timeline editor.
 */
public abstract class LaneHost extends EditorProperty {
    protected LaneHost(final String name, final int id) {
        super(name, id);
    }

    /** @return the attribute of the editor that holds its selection. */
    public abstract ValueAttribute getBounds();
}
