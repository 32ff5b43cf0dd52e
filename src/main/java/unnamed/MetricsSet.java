/*
 * Holds fixed theme sizes: a 16 by 16 icon, a one-pixel border and a padding that defaults to
 * zero. Toolbars get a separate set whose padding is 3.
 */
package unnamed;

import com.drarovan.base.geom.Extent;

/**
 * The sizes of a theme, in pixels.
 */
public class MetricsSet extends ThemeStyle {
    private final Extent iconSize = new Extent(16, 16);
    private final int borderWidth = 1;
    private final int padding;

    public static MetricsSet create() {
        return new MetricsSet();
    }

    protected MetricsSet() {
        this(0);
    }

    protected MetricsSet(final int padding) {
        super("Metrics");
        this.padding = padding;
    }

    /** @return the sizes of toolbars. */
    public MetricsSet getToolbarMetrics() {
        // Makes a new set on every call, so the toolbar padding of 3 never changes this set's
        // padding.
        return new MetricsSet(3);
    }

    /** @return the room between the edge and the content, in pixels. */
    public int getPadding() {
        return padding;
    }

    /** @return the size of an icon. */
    public Extent getBounds() {
        return iconSize;
    }

    /** @return the length of a unit of the theme's sizes: a pixel, as the display shows one per pixel. */
    public long getUnitSize() {
        // Always 1, whatever the set.
        return 1;
    }

    /** @return the width of a border line. */
    public int getBorderWidth() {
        return borderWidth;
    }
}
