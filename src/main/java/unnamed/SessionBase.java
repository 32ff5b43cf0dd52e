/*
 * Base widget that holds one content child at a time. setContent takes out the previous child and
 * adds the new one. The hooks onCreate, onBeforeChange and onChildRemoved are empty here, left for
 * subclasses to fill.
 */
package unnamed;

/**
 * A widget that shows one content element, made when the widget is created. Subclasses keep
 * {@link #firstWidget} and {@link #lastWidget}, where set, at the two ends of the content as it
 * changes.
 */
public abstract class SessionBase extends Widget {
    /** The widget kept first in the content, or null. */
    protected Widget firstWidget;
    /** The widget kept last in the content, or null. */
    protected Widget lastWidget;
    private Widget content;

    /** Makes the content; runs once, when the widget is created. */
    public void onCreate() {
    }

    /** The content is about to change. */
    protected void onBeforeChange(final ContentChange change) {
    }

    /** A child was taken out of the content. */
    protected void onChildRemoved(final Widget child) {
    }

    /** Shows the element, a widget, as the content in place of the one before. */
    protected void setContent(final ContentElement element) {
        // The old child is removed first, so at most one content child is attached at any time. On
        // the first call there is no old child to remove.
        if (content != null) {
            removeChild(content);
        }
        // The element must be a Widget. Any other ContentElement throws ClassCastException after
        // the old child is already removed, and the field then still points at that removed child.
        content = (Widget) element;
        addChild(content);
    }
}
