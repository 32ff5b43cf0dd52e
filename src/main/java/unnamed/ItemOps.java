/*
 * Runs a batch of actions on a document, but only while the target of the editor still has a live
 * item.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.EditTarget;
import com.drarovan.flt.document.core.iface.EditableItem;
import com.drarovan.ramona.core.Action;
import com.drarovan.ramona.core.Entity;

import java.util.Collection;

/**
 * Operations on a document for the item that an editor edits.
 */
public final class ItemOps {
    private ItemOps() {
    }

    /**
     * Applies the actions to the document, in their order, while the target's item is there: for a
     * target whose item is gone, or that has none, nothing happens.
     */
    public static void applyTo(final Entity document, final EditTarget target, final Collection actions) {
        final EditableItem item = target.getEditableItem();
        // The item is checked once, before any action runs; it is not checked again between
        // actions.
        if (item == null || item.isDisposed()) {
            return;
        }
        // Each element is cast to Action, so a non-Action element throws ClassCastException after
        // the earlier actions have already been applied.
        for (final Object action : actions) {
            ((Action) action).apply(document);
        }
    }
}
