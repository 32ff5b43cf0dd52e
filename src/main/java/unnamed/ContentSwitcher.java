/*
 * Vertical layout showing one widget that a factory makes from the current content, inset by
 * depth; every setter rebuilds it.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Shows the widget that its factory makes of its content, in place of the one before; each level
 * of depth insets it further.
 */
public class ContentSwitcher extends LinearLayout {
    /** Makes the widget that shows a content. */
    public interface ContentFactory {
        Widget createContent(Object content);
    }

    /**
     * Left inset per depth level: depth 3 gives 3 * 8 = 24.
     */
    private static final int INDENT = 8;
    private ContentFactory factory;
    private Object content;
    private int depth;

    public static ContentSwitcher create() {
        final ContentSwitcher switcher = new ContentSwitcher();
        switcher.initOrientation(Orientation.VERTICAL);
        switcher.initializeLayout();
        return switcher;
    }

    protected ContentSwitcher() {
    }

    public void setContentFactory(final ContentFactory factory) {
        this.factory = factory;
        rebuild();
    }

    public void setDepth(final int depth) {
        this.depth = depth;
        rebuild();
    }

    public void setContent(final Object content) {
        this.content = content;
        rebuild();
    }

    public Object getContent() {
        return content;
    }

    private void rebuild() {
        removeAllChildren();
        // Both factory and content must be set. Until then the switcher stays empty, though
        // getContent still returns what was set.
        if (factory != null && content != null) {
            // Only the left padding grows with depth; top, right and bottom stay zero.
            addChild(ImageWidget.withPadding(factory.createContent(content), depth * INDENT, 0, 0, 0));
        }
    }
}
