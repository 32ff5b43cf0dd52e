/*
 * Remembers the object whose list holds this entry. setParent stores only the parent object, and
 * getParent returns it, which is null until the first call.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ParentRef;
import unnamed.ReadableItemEntry;

/**
 * An entry of the device or track list of a {@link AbstractTrackItem}.
 */
public class ItemEntry extends ObjectRef implements ReadableItemEntry {
    private ObjectRef parent;

    /**
     * @return the item whose list holds the entry, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /**
     * @param feature the list that holds the entry, or null with the parent
     */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        this.parent = parent;
    }
}
