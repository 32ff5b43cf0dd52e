/*
 * Funnels every change that a generated document object reports into the base class's recorders.
 * Value changes of any type go to recordChange. Insertions, removals and clears of a list go to
 * recordInsert, recordRemove and recordClear. Each wrapper only forwards what it is given.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.ObjectRef;

import unnamed.DeviceLinkable;
import unnamed.ParentRef;

/**
 * An object of a document that a timeline shows.
 * <p>
 * The generated objects keep their values and lists in fields of their own, and tell the object of
 * a change to one, before they make it, under the names below.
 */
public class DocumentObject extends DeviceLinkable {
    protected void recordIntChange(final Object attribute, final ObjectRef owner, final int value) {
        recordChange(attribute, owner, value);
    }

    protected void recordDoubleChange(final Object attribute, final ObjectRef owner, final double value) {
        recordChange(attribute, owner, value);
    }

    protected void recordStringChange(final Object attribute, final ObjectRef owner, final String value) {
        recordChange(attribute, owner, value);
    }

    protected void recordObjectChange(final Object attribute, final ObjectRef owner, final Object value,
                                      final boolean notify) {
        recordChange(attribute, owner, value);
    }

    /**
     * The index is the position in the feature's list where the child is inserted.
     */
    protected void recordChildInsert(final Object feature, final ObjectRef owner, final Object child,
                                     final int index) {
        // The feature is cast to ParentRef, so a feature of any other type throws
        // ClassCastException before anything is recorded.
        recordInsert((ParentRef) feature, owner, child, index);
    }

    protected void recordChildRemove(final Object feature, final ObjectRef owner, final Object child,
                                     final int index, final boolean notify) {
        // The notify flag is handed on to recordRemove unchanged.
        recordRemove((ParentRef) feature, owner, child, index, notify);
    }

    protected void recordChildrenClear(final Object feature, final ObjectRef owner) {
        // A clear names no child or index: the whole list under the feature is recorded as
        // emptied.
        recordClear((ParentRef) feature, owner);
    }
}
