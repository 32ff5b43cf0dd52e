/*
 * A small widget that paints a rounded box in the panel colour of its widget root's palette, or of
 * a freshly created palette when it has no root. The preferred size is fixed at 40 by 20. Its
 * minimum and maximum sizes are replaced through setters, and each setter invalidates the size so
 * that layout asks again.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;

/**
 * The field of a pull-down menu that shows where the chosen colour comes from: a box in the
 * panel colour of the tree that shows it.
 */
public class ColorSourceWidget extends Widget {
    /**
     * Both limits start from Defaults.get() until setDefaults or setStretch replaces them.
     */
    private Size minimumSize = Defaults.get();
    private Size maximumSize = Defaults.get();

    public static ColorSourceWidget create() {
        final ColorSourceWidget widget = new ColorSourceWidget();
        // initWidget is called here, after construction, because the protected constructor does
        // nothing itself.
        widget.initWidget();
        return widget;
    }

    protected ColorSourceWidget() {
    }

    /** Sets the least size that the widget asks for; -1 in an axis asks for the preferred size. */
    public void setDefaults(final SizePolicy size) {
        minimumSize = size;
        invalidateSize();
    }

    /** Sets the greatest size that the widget takes; -1 in an axis sets no limit. */
    public void setStretch(final SizePolicy size) {
        maximumSize = size;
        invalidateSize();
    }

    /** Sets the share of the spare room of its row that the widget takes. */
    public void setSpacing(final float share) {
        // The share is passed on unchanged as the widget's layout weight.
        setWeight(share);
    }

    public long getPreferredHeight() {
        return getPreferredSize().getHeight();
    }

    @Override
    protected Extent computePreferredSize() {
        return new Extent(40, 20);
    }

    @Override
    public Size getMinimumSize() {
        return minimumSize;
    }

    @Override
    public Size getMaximumSize() {
        return maximumSize;
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        final WidgetRoot root = getWidgetRoot();
        // A widget that is not yet in a tree has no root, so a new palette is used for the lookup.
        final ColorPalette palette = root != null ? root.getPalette() : ColorPalette.create();
        final ColorStyle style = palette.getPanelColor();
        // If the palette has no panel style, nothing is drawn at all.
        if (style != null) {
            final Color color = style.resolveColor(this).getValue();
            output.setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
            // The half-pixel offset and the size less one keep the edge inside the bounds; a 40 by
            // 20 widget gets a 39 by 19 box at (0.5, 0.5) with corner radius 3.
            output.addRoundRect(0.5, 0.5, getWidth() - 1.0, getHeight() - 1.0, 3.0);
            output.fillPath();
        }
    }
}
