/*
 * Shows a panel's layout model scaled by a factor and gives the colours to paint it in. Changing
 * the layout or the scale invalidates the preferred size and then repaints, because the preferred
 * size is the layout's size times the scale. Subclasses call initPreview to set up the widget.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.flt.widget.device.LayoutModel;

/**
 * A widget that shows a preview of the layout of a panel, in the colours of the theme of the
 * window that shows it; a unit of the layout is {@link #getScale()} pixels.
 */
public abstract class LayoutPreview extends Widget {
    private LayoutModel layout;
    private double scale = 1;

    protected LayoutPreview() {
    }

    /** Sets the preview up as a widget. */
    protected void initPreview() {
        initWidget();
    }

    public LayoutModel getLayout() {
        return layout;
    }

    /** The preview shows the layout, in place of the one before. */
    public void setLayout(final LayoutModel layout) {
        this.layout = layout;
        invalidateSize();
        repaint();
    }

    /** @return the pixels of a unit of the layout. */
    public double getScale() {
        return scale;
    }

    public void setScale(final double scale) {
        this.scale = scale;
        invalidateSize();
        repaint();
    }

    /** @return the named colours of the window that shows the preview; a new theme's while none does. */
    public ColorPalette getTheme() {
        // While the preview sits in no window, each call builds a fresh palette filled with the
        // theme defaults, so changes made to it are not kept.
        final WidgetRoot root = getWidgetRoot();
        if (root != null) {
            return root.getPalette();
        }
        final ColorPalette palette = ColorPalette.create();
        ThemeDefaults.apply(palette);
        return palette;
    }

    @Override
    protected Extent computePreferredSize() {
        // Each side is the layout's size in units times the scale, cut to whole pixels: a 40 by
        // 10.3 layout at scale 2 gives 80 by 20. A layout must be set before the size is asked
        // for.
        return new Extent((long) (layout.getWidth() * scale), (long) (layout.getHeight() * scale));
    }
}
