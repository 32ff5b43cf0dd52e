package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

/**
 * The panel of the arrangement: the editor panel of the document.
 */
public class ArrangerPanel extends LinkablePanel {

    public static ArrangerPanel create(final String id) {
        return new ArrangerPanel(id);
    }

    protected ArrangerPanel(final String id) {
        super(id, "panel.arranger");
    }

    /** @return the editor panel of the document. */
    @Override
    protected Widget createContent(final DocumentContext document) {
        return EditorPanel.create(document, false, false, false);
    }
}
