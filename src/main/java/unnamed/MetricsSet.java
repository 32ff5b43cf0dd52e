package unnamed;

import com.drarovan.base.geom.Extent;

/**
 * The sizes of a theme, in pixels.
 */
public class MetricsSet extends ThemeStyle {
    private final Extent iconSize = new Extent(16, 16);
    private final int borderWidth = 1;

    public static MetricsSet create() {
        return new MetricsSet();
    }

    protected MetricsSet() {
        super("Metrics");
    }

    /** @return the size of an icon. */
    public Extent getBounds() {
        return iconSize;
    }

    /** @return the width of a border line. */
    public int getBorderWidth() {
        return borderWidth;
    }
}
