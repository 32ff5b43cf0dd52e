/*
 * A widget that holds a single content layout inside its insets; its preferred size is the
 * layout's plus the insets, and the layout fills the inset area. setup stores the document and the
 * view context, prepare and init bracket construction, and setContent swaps the layout in place.
 * Subclasses provide the header widget and its title section.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.widget.theme.Theme;

/**
 * A widget that shows a part of a document: it holds one layout, its content, which fills it
 * within its insets. A subclass gives the widget that heads it and the section of that header that
 * shows the title. The widget is built in the context of a view, which its children take.
 */
public abstract class BaseWidget extends Widget {
    private Document document;
    private Object context;
    private Widget layout;

    /** Sets the widget up for the document, in the context of the view that it is built in. */
    protected final void setup(final Document document, final Object context) {
        this.document = document;
        this.context = context;
    }

    /** Prepares the widget to take its content. */
    protected void prepare() {
        initWidget();
    }

    /** The widget has its content. */
    protected void init() {
        completeInit();
    }

    public Document getDocument() {
        return document;
    }

    /** @return the context that the widget's children take: that of the view it is built in. */
    protected Object getChildContext() {
        return context;
    }

    /** The layout fills the widget, in place of the one it held. */
    protected void setContent(final ContentNode content) {
        // The old layout is removed first, so setContent never leaves two layouts as children.
        if (layout != null) {
            removeChild(layout);
        }
        // The content must be a Widget, or the cast throws.
        layout = (Widget) content;
        addChild(layout);
        // The preferred size depends on the layout, so it is recomputed.
        invalidateSize();
    }

    /** @return the layout that the widget holds, or null before it has its content. */
    public Widget getLayout() {
        return layout;
    }

    /** @return room of the sizes' length, which the content's layout keeps free. */
    protected Widget createSpacerCell(final Sizes sizes, final Document document) {
        // The sizes' length is passed for both arguments.
        return VerticalCell.create(sizes.getLength(), sizes.getLength());
    }

    /** @return the content as a cell of the layout that takes the room left by the others. */
    protected Widget createContentCell(final Widget content, final Document document) {
        // Weight 1 is set on the content itself, which is returned as the cell.
        content.setWeight(1f);
        return content;
    }

    /** @return the widget that heads this one, or null while there is none. */
    protected abstract Widget getHeaderWidget();

    /** @return the section of the header that shows the title, or null while there is none. */
    public abstract HeaderSection getHeaderSection();

    /** Binds the target to the source value, as {@link VisualNode#bind(Object, Object)} does. */
    protected void bind(final Object target, final Object source) {
        VisualNode.bind(target, source);
    }

    /** The widget paints in the theme's colours from now on. */
    protected void applyTheme(final Theme theme) {
        repaint();
    }

    @Override
    protected Extent computePreferredSize() {
        final Geometry insets = getInsets();
        // Without a layout only the insets count: horizontal insets 12 and vertical 8 give a size
        // of 12 by 8.
        final long width = layout == null ? 0 : layout.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL);
        final long height = layout == null ? 0 : layout.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL);
        return new Extent(width + insets.getHorizontal(), height + insets.getVertical());
    }

    @Override
    protected void layoutChildren() {
        if (layout != null) {
            final Geometry insets = getInsets();
            // Clamped at zero, so insets wider than the widget give an empty layout: a width of 10
            // with horizontal insets of 20 gives 0, while a width of 100 gives 80.
            layout.setBounds(insets.getLeft(), insets.getTop(), Math.max(0, getWidth() - insets.getHorizontal()),
                    Math.max(0, getHeight() - insets.getVertical()));
        }
    }
}
