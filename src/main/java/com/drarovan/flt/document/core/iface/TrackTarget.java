package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.ParentRef;

/**
 * What a track reference points at.
 */
public interface TrackTarget {
    /**
     * The target is now owned by the object through the attribute; null for both when it is let go.
     */
    void setOwner(ParentRef attribute, ObjectRef owner);
}
