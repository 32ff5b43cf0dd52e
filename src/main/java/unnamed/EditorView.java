/*
 * Builds a vertical layout whose single child is a text label showing the element's object type.
 * It keeps the element and panel so callers can reach them later.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

/**
 * The editor of an element of a document in an editor panel: it names the element's type.
 */
public class EditorView extends LinearLayout {
    private DocumentElement element;
    private EditorPanel panel;

    /**
     * The orientation is set before initializeLayout runs, and the fields are set before the label
     * is added. A null element fails at getObjectType.
     */
    public static EditorView create(final DocumentElement element, final EditorPanel panel) {
        final EditorView view = new EditorView();
        view.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        view.initializeLayout();
        view.element = element;
        view.panel = panel;
        view.addChild(TextLabel.createWithText(String.valueOf(element.getObjectType())));
        return view;
    }

    /**
     * Protected, so views come from create, which fills both fields.
     */
    protected EditorView() {
    }

    public DocumentElement getElement() {
        return element;
    }

    public EditorPanel getPanel() {
        return panel;
    }
}
