/*
 * Builds an editor in a vertical layout through three calls that must come in order: setUp stores
 * the element and panel, afterSetUp adds the subclass's widgets, and finishSetup completes
 * construction and marks the editor finished. getStatus returns a failed check as a value rather
 * than throwing it. getContext reads through the panel, so it depends on setUp having run.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * The editor of an element of a document in a cell of a panel: where the editor supports the
 * element, it shows the element's editor over the controls of the track and of the clip of the
 * panel's plug-in host, and over the host's own controls.
 */
public abstract class CellEditorBase extends LinearLayout {
    private DocumentElement element;
    private DocumentPanel panel;
    /**
     * Set only by finishSetup; until then getStatus reports the editor as not set up and never
     * runs validate.
     */
    private boolean finished;

    /** Sets the editor up on the element, in the panel. */
    protected void setUp(final DocumentElement element, final DocumentPanel panel) {
        initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        initializeLayout();
        setFillCrossAxis(true);
        // afterSetUp and getContext read these fields, so calling either before setUp dereferences
        // a null panel and throws.
        this.element = element;
        this.panel = panel;
    }

    /** Builds what the editor shows, once it is set up. */
    protected void afterSetUp() {
        // An unsupported element leaves the editor with no children at all, not even the host
        // controls.
        if (!isSupported()) {
            return;
        }
        final PluginHost host = panel.getDocument().getPluginHost();
        // The order of these adds fixes the top-to-bottom order in the vertical layout.
        addChild(createEditorWidget(element));
        addChild(createTrackWidget(host));
        addChild(createClipWidget(host));
        addChild(createControllerWidget(host));
    }

    /** The editor is complete. */
    protected void finishSetup() {
        finishConstruction();
        finished = true;
    }

    /** @return the failure of the editor's rules, or null where they hold. */
    public InvariantFailedException getStatus() {
        if (!finished) {
            return new InvariantFailedException("the editor is not set up");
        }
        // A failed validate is caught and handed back, so callers test the result for null instead
        // of catching.
        try {
            validate();
            return null;
        } catch (final InvariantFailedException e) {
            return e;
        }
    }

    /** @return the context of the document that the panel shows, which the controls take. */
    public Object getContext() {
        return panel.getDocument().getContext();
    }

    public DocumentPanel getDocumentPanel() {
        return panel;
    }

    public DocumentElement getElement() {
        return element;
    }

    /** Whether the editor edits its element. */
    protected abstract boolean isSupported();

    protected abstract Widget createEditorWidget(DocumentElement element);

    protected abstract Widget createTrackWidget(PluginHost host);

    protected abstract Widget createClipWidget(PluginHost host);

    protected abstract Widget createControllerWidget(PluginHost host);
}
