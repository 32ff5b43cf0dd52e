package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Size;

/**
 * A widget of the object model whose type gives it attributes of its own, under the name by which
 * the generated code hands it out. The widgets that it holds fill it within its insets.
 */
public class CellDescriptor extends Widget {
    // ---- the object that the cell shows, and the widget that shows it

    private Object source;
    private boolean bound;

    /** Shows the object, in place of the one shown before; null shows nothing. */
    public void setSource(final Object source) {
        clearWidgets();
        this.source = source;
        attachWidgets();
    }

    /** Builds what shows the object; an override calls this first. */
    protected void bind(final Object source) {
        bound = true;
    }

    /** Tears down what shows the object; an override calls this last. */
    protected void unbind(final Object source) {
        bound = false;
    }

    /** Tears down what shows the object, which stays the one to show. */
    protected void clearWidgets() {
        if (bound) {
            unbind(source);
        }
    }

    /** Builds what shows the object, where there is one and nothing shows it yet. */
    protected void attachWidgets() {
        if (source != null && !bound) {
            bind(source);
        }
    }

    /** Shows the widget as the cell's content, in place of what it showed; null empties it. */
    protected void setElement(final ElementRef element) {
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        if (element != null) {
            addChild((Widget) element);
        }
    }

    /** Lays the cell out again for its new content. */
    protected void updateWidgets() {
        requestLayout();
    }

    @Override
    protected Extent computePreferredSize() {
        if (!hasChildren()) {
            return super.computePreferredSize();
        }
        final Geometry insets = getInsets();
        long width = 0;
        long height = 0;
        for (final Widget child : children) {
            final Size size = child.getPreferredLength();
            width = Math.max(width, size.getWidth());
            height = Math.max(height, size.getHeight());
        }
        return new Extent(width + insets.getHorizontal(), height + insets.getVertical());
    }

    @Override
    protected void layoutChildren() {
        final Geometry insets = getInsets();
        for (final Widget child : children) {
            child.setBounds(insets.getLeft(), insets.getTop(), getWidth() - insets.getHorizontal(),
                    getHeight() - insets.getVertical());
        }
    }
}
