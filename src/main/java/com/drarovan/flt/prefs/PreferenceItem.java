/*
 * A named object that also remembers the container that holds it. create sets the name before it
 * calls the inherited initialize, so the name is already in place while initialization runs. A new
 * item has no parent until setParent is called, and setParent keeps only the parent object.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.Element;
import unnamed.ParentRef;

/**
 * A named entry of a {@link PreferenceContainer}'s lists.
 */
public class PreferenceItem extends ObjectRef implements Element {
    private String name;
    private ObjectRef parent;

    public static PreferenceItem create(final String name) {
        final PreferenceItem item = new PreferenceItem();
        item.name = name;
        item.initialize();
        return item;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the container whose list holds the item, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /**
     * @param feature the list of the container that holds the item, or null with the container
     */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        this.parent = parent;
    }
}
