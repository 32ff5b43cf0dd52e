package com.drarovan.flt.document.core.master.device;

/**
 * What a device setting's target connection takes ({@link AbstractDeviceSetting#setTarget}): an
 * object that can be connected to a setting. (What shows a widget tree is
 * {@code unnamed.Attachment}.)
 */
public interface Attachment {
}
