package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.PropertyKey;

/**
 * What a device setting's target connection points at.
 */
public interface DeviceTarget extends Attachment {
    /**
     * The target is now held by the owner under the key; null for both when it is let go.
     */
    void setOwner(PropertyKey key, ObjectRef owner);
}
