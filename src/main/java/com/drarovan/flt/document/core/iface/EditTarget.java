package com.drarovan.flt.document.core.iface;

/**
 * What an editor edits: a document item, found by its key.
 */
public interface EditTarget {
    /** @return the target as the given type, or null where it is none. */
    <T> T adapt(Class<T> type);

    /** @return the key of the item that the target edits. */
    unnamed.ItemKey getItemKey();

    /** @return the item that the target edits, or null. */
    EditableItem getEditableItem();
}
