/*
 * Turns a parameter change into a move of the panel's content. SourcePanel's static detach call
 * runs for the old expanded state, then its attach call runs for the new one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

/**
 * Moves a source panel's content between its holders when the element's expanded state changes
 * while a window shows the panel: detached for the old state, attached for the new.
 */
class SourceDocumentListener implements ParamListener {
    private final SourcePanel panel;
    private final DocumentElement document;

    SourceDocumentListener(final SourcePanel panel, final DocumentElement document) {
        this.panel = panel;
        this.document = document;
    }

    @Override
    public void eventOccurred(final Object event) {
        // The event must be a ParamEvent, or this cast throws ClassCastException.
        final ParamEvent change = (ParamEvent) event;
        if (!panel.isShown()) {
            return;
        }
        // Only Boolean.TRUE counts as expanded, so a null or non-Boolean value is treated as
        // collapsed.
        SourcePanel.callDetachContent(panel, document, Boolean.TRUE.equals(change.getOldValue()));
        SourcePanel.callAttachContent(panel, document, Boolean.TRUE.equals(change.getValue()));
    }
}
