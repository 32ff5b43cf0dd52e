/*
 * Stacks a translated title header above a content widget. The content slot is never empty.
 * setDocument asks createContent for a widget and puts it into the content slot, and a null answer
 * leaves an empty Widget there. layoutChildren gives every other visible child its preferred
 * height and hands the content whatever height is left.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.screenset.Layout;

/**
 * A panel of a screenset: a header with its title over the widget that shows its part of the
 * program, its content. The content comes from {@link #createContent(DocumentContext)} when the
 * screenset shows a document; where the code that makes it is still out of the build, the panel
 * shows its place: the header over an empty body.
 */
public abstract class ScreensetPanel extends Layout {
    private final String title;
    private final Widget header;
    /**
     * Starts as an empty Widget so the content slot always exists.
     */
    private Widget content = new Widget();

    /** @param titleKey the key of the panel's title in the texts */
    protected ScreensetPanel(final String id, final String titleKey) {
        super(id);
        title = Localization.translate(titleKey);
        // The insets around the title label are 6, 6, 3, 3, in the argument order that
        // wrapWithInsets takes.
        header = ImageWidget.wrapWithInsets(TextLabel.createWithText(title), 6, 6, 3, 3);
        addChild(header);
        addChild(content);
    }

    public String getTitle() {
        return title;
    }

    protected Widget getHeader() {
        return header;
    }

    /** The panel shows the widget, or its place where it is null, in place of what it showed. */
    public void setContent(final Widget widget) {
        // The old index is taken before removal, so the new content lands in the same place among
        // the children.
        final int index = children.indexOf(content);
        removeChild(content);
        content = widget != null ? widget : new Widget();
        addChild(content, index);
    }

    /** The panel shows its part of the document. */
    public void setDocument(final DocumentContext document) {
        // Each call builds new content and drops the previous widget.
        setContent(createContent(document));
    }

    /**
     * @return the widget that shows the panel's part of the document, or null while the code that
     *         makes it is out of the build: the panel then shows its place
     */
    protected Widget createContent(final DocumentContext document) {
        return null;
    }

    /** The shown rows above and below the content keep their heights; the content takes the rest. */
    @Override
    protected void layoutChildren() {
        // Example: height 300, header 24, another visible row 30 leaves 246 for the content.
        // Hidden rows get 0 height but still take a slot.
        long rest = getHeight();
        for (final Widget child : children) {
            if (child != content && child.isVisible()) {
                rest -= child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
            }
        }
        long y = 0;
        for (final Widget child : children) {
            // The content's height is floored at 0 when the other rows need more than the panel
            // has.
            final long height = child == content ? Math.max(0, rest)
                    : child.isVisible() ? child.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL) : 0;
            child.setBounds(0, y, getWidth(), height);
            y += height;
        }
    }
}
