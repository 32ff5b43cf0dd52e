/*
 * A single query that tells whether this slot entry is shown as a node.
 */
package com.drarovan.flt.document.core.master.device;

/**
 * An entry of a device state's slots that can be shown as a node of the device.
 */
public interface ItemEntry {
    boolean isVisible();
}
