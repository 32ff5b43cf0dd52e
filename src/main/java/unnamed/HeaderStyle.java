/*
 * A theme style named "Header" that builds two separate frames from the theme at creation and
 * keeps an optional icon size.
 */
package unnamed;

import com.drarovan.base.geom.Extent;

/**
 * How headers are painted: the frame of the header, that of its title and the size of its icon.
 */
public class HeaderStyle extends ThemeStyle {
    private final Frame frame;
    private final Frame titleStyle;
    /**
     * Null until setIcon is called, and setIcon can replace it at any time; unlike the frames, it
     * is not final.
     */
    private Extent icon;

    public static HeaderStyle create(final DefaultTheme theme) {
        return new HeaderStyle(theme);
    }

    protected HeaderStyle(final DefaultTheme theme) {
        super("Header");
        // Two distinct frames from the same theme let the header and its title be styled apart.
        frame = Frame.create(theme);
        titleStyle = Frame.create(theme);
    }

    public Frame getFrame() {
        return frame;
    }

    public Frame getTitleStyle() {
        return titleStyle;
    }

    /** The size of the header's icon; null for none. */
    public void setIcon(final Extent icon) {
        this.icon = icon;
    }
}
