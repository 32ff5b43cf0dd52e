/*
 * Holds the paint settings of a box in mutable fields: colours, an optional outer frame and
 * whole-number sizes. create fills three colours from a theme palette and leaves every other field
 * at its default. createDecoration copies each field into a new frame, so the copy can be changed
 * without touching this one. The setters only store values and trigger nothing else.
 */
package unnamed;

/**
 * How a box is painted: its fill, its outline and the room that it leaves around its content.
 */
public class Frame extends BaseFrameElement {
    private ColorStyle background;
    private ColorStyle foreground;
    private ColorStyle strokeColor;
    /**
     * Transparent by default, unlike the other colours, which stay null unless create or a setter
     * fills them.
     */
    private ColorStyle shadowColor = ColorStyle.TRANSPARENT;
    /**
     * createDecoration copies this reference, so a copy and its source share the same border
     * object.
     */
    private Frame border;
    /**
     * Defaults are line width 1, corner radius 2 and padding 2. Offset and spacing start at 0.
     */
    private int lineWidth = 1;
    private int cornerRadius = 2;
    private int offset;
    private int spacing;
    private int padding = 2;

    /** A frame in the theme's panel colours. */
    public static Frame create(final DefaultTheme theme) {
        final ColorPalette palette = theme.getPalette();
        final Frame frame = new Frame();
        frame.background = palette.getPanelColor();
        frame.foreground = palette.getTextColor();
        // The stroke colour is looked up in the palette by the name "Panel border", while fill and
        // text colours come from their own getters.
        frame.strokeColor = palette.getColor("Panel border");
        return frame;
    }

    protected Frame() {
    }

    /** @return a new frame with this one's colours and sizes. */
    public Frame createDecoration() {
        final Frame copy = new Frame();
        copy.background = background;
        copy.foreground = foreground;
        copy.strokeColor = strokeColor;
        copy.shadowColor = shadowColor;
        copy.border = border;
        copy.lineWidth = lineWidth;
        copy.cornerRadius = cornerRadius;
        copy.offset = offset;
        copy.spacing = spacing;
        copy.padding = padding;
        return copy;
    }

    public void setBackground(final ColorStyle background) {
        this.background = background;
    }

    public void setForeground(final ColorStyle foreground) {
        this.foreground = foreground;
    }

    public void setStrokeColor(final ColorStyle strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setShadowColor(final ColorStyle shadowColor) {
        this.shadowColor = shadowColor;
    }

    /** The frame drawn around this one; null for none. */
    public void setBorder(final Frame border) {
        this.border = border;
    }

    public void setLineWidth(final int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCornerRadius(final int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setOffset(final int offset) {
        this.offset = offset;
    }

    public void setSpacing(final int spacing) {
        this.spacing = spacing;
    }

    public void setPadding(final int padding) {
        this.padding = padding;
    }
}
