/*
 * Lets editors ask one thing of an item: whether it is disposed.
 */
package com.drarovan.flt.document.core.iface;

/**
 * A document item that an editor can edit.
 */
public interface EditableItem {
    boolean isDisposed();
}
