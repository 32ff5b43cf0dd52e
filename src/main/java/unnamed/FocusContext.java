/*
 * Builds a vertical layout that fills its cross axis, stores the document, and applies the given
 * focus state. The protected constructor leaves the document null, so create is the way to get a
 * usable instance.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The root of a view's widgets, which keeps the focus among them: it starts in the focus state of
 * the view and holds the view's header above its content.
 */
public class FocusContext extends LinearLayout {
    private Document document;

    public static FocusContext create(final Document document, final FocusState state) {
        final FocusContext context = new FocusContext();
        context.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        context.initializeLayout();
        context.setFillCrossAxis(true);
        context.document = document;
        context.setFocusState(state);
        return context;
    }

    protected FocusContext() {
    }

    /** @return the document whose view the context is the root of. */
    public Document getDocument() {
        return document;
    }
}
