/*
 * Brackets document changes: beginGroup enters the document and endGroup releases it, so the two
 * calls must be paired. With a null document both do nothing, and the group name is never used.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.undo.UndoContext;

/**
 * Makes the changes to a document between {@link #beginGroup} and {@link #endGroup} one step of its history.
 */
public class UndoManager {
    private final Context document;

    /** @param document the document changed, or null for objects in none */
    public UndoManager(final Context document) {
        this.document = document;
    }

    public void beginGroup(final String name) {
        if (document != null) {
            document.enter();
        }
    }

    public void endGroup() {
        if (document != null) {
            document.release();
        }
    }

    /** Ends the group and takes its step back. */
    public void cancelGroup() {
        endGroup();
        final UndoContext history = UndoContext.of(document);
        // Undoes only when the document has a history with a step to take; otherwise cancelling
        // just ends the group.
        if (history != null && history.canUndo()) {
            history.undo();
        }
    }
}
