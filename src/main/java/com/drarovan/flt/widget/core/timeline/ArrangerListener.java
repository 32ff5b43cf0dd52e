/*
 * Runs when a context is exited. It first clears the focused item when that item is an object
 * without a parent node. It then asks the arranger to schedule an update.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.SelectionHost;

/**
 * After each change of the document it lets go of a focused clip that left its track and has the
 * arranger update its lanes.
 */
class ArrangerListener extends DocumentListener {
    private final ArrangerWidget arranger;
    private final SelectionHost selection;

    ArrangerListener(final ArrangerWidget arranger, final SelectionHost selection) {
        this.arranger = arranger;
        this.selection = selection;
    }

    @Override
    public void contextExited(final Context context) {
        if (selection.getFocusedItem().get() instanceof ObjectRef clip && clip.getParentNode() == null) {
            // Clearing happens before the update is scheduled, so the update never finds the focus
            // on a detached object.
            selection.getFocusedItem().set(null);
        }
        arranger.scheduleUpdate();
    }
}
