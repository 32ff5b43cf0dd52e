package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

/**
 * A widget that shows an element of a document: its content fills it. It is told when a window
 * comes to show it ({@link #onAttach(Attachment)}) and when it stops ({@link #onDetach()}).
 */
public class DocumentView extends Widget {
    private DocumentElement document;
    private Widget content;
    private boolean prepared;
    private boolean shown;

    protected DocumentView() {
    }

    /** Sets the view up on the element. */
    protected void initDocumentView(final DocumentElement document) {
        initWidget();
        this.document = document;
    }

    /** The view is ready to take its content. */
    protected void prepareView() {
        prepared = true;
    }

    public DocumentElement getDocument() {
        return document;
    }

    /** Whether the view is set up: prepared, on its element, with its content. */
    public boolean isConsistent() {
        return prepared && document != null && content != null;
    }

    /** Shows the widget as the view's content, in place of what it showed. */
    protected void setContent(final ElementRef content) {
        if (this.content != null) {
            removeChild(this.content);
        }
        this.content = (Widget) content;
        addChild(this.content);
    }

    /** Whether a window shows the view: it is attached and not detached since. */
    public boolean isShown() {
        return shown;
    }

    public Widget getContent() {
        return content;
    }

    /** @return the nearest widget of the type that holds the view, or null. */
    @SuppressWarnings("unchecked")
    protected <T> T lookup(final Class<T> type) {
        return (T) WidgetNavigation.findAncestor(this, type);
    }

    /** The view lets go of what it holds; a subclass releases its own first. */
    public void dispose() {
        document = null;
        super.dispose();
    }

    @Override
    protected void attach(final Attachment attachment) {
        super.attach(attachment);
        shown = true;
        onAttach(attachment);
    }

    @Override
    protected void onDetached() {
        super.onDetached();
        if (shown) {
            shown = false;
            onDetach();
        }
    }

    /** A window shows the view now. */
    protected void onAttach(final Attachment attachment) {
    }

    /** The window no longer shows the view. */
    protected void onDetach() {
    }

    @Override
    protected void layoutChildren() {
        for (final Widget child : children) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }
}
