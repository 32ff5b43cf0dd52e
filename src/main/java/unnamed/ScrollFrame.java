/*
 * Stacks a header row above a content widget and keeps one scroll model per axis for scroll bars
 * to share. The scrolling flags are only stored here.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * Shows a widget that may be larger than the frame, scrolled along the axes that scroll, below a
 * header row.
 */
public class ScrollFrame extends Widget {
    private final Header header = new Header();
    /**
     * Each axis has its own empty implementation, so the two axes are never one object.
     */
    private final ScrollModel horizontalModel = new ScrollModel() {
    };
    private final ScrollModel verticalModel = new ScrollModel() {
    };
    private boolean horizontalScrolling = true;
    private boolean verticalScrolling = true;

    public static ScrollFrame of(final Widget content) {
        final ScrollFrame frame = new ScrollFrame();
        frame.initWidget();
        // The header widget is added before the content, so it is the first child.
        frame.addChild(frame.header.widget);
        frame.addChild(content);
        return frame;
    }

    protected ScrollFrame() {
    }

    public void setHorizontalScrolling(final boolean scrolling) {
        this.horizontalScrolling = scrolling;
    }

    public void setVerticalScrolling(final boolean scrolling) {
        this.verticalScrolling = scrolling;
    }

    public Header getHeader() {
        return header;
    }

    /** @return the scroll position along the axis, which the frame shares with scroll bars. */
    public ScrollModel getScrollModel(final Orientation orientation) {
        // Any orientation other than VERTICAL gets the horizontal model.
        return orientation == Orientation.VERTICAL ? verticalModel : horizontalModel;
    }

    /**
     * The header row of a frame.
     */
    public static final class Header {
        private final Spacer widget = Spacer.create();

        public Widget getWidget() {
            return widget;
        }
    }
}
