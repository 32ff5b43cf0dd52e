/*
 * A scene that remembers the object whose list holds it. setParent stores only the parent object,
 * and getParent returns it, which is null until the first call.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ParentRef;
import unnamed.ReadableScene;

/**
 * A scene, an entry of the scene list of a {@link AbstractTrackItem}.
 */
public class Scene extends ObjectRef implements ReadableScene {
    private ObjectRef parent;

    /**
     * @return the item whose list holds the scene, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /**
     * @param feature the list that holds the scene, or null with the parent
     */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        this.parent = parent;
    }
}
