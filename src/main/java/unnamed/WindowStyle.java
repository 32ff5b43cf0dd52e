/*
 * Holds the paint of a window or panel: a fill colour, a border colour, and two frames, one for
 * the resting border and one for while the pointer is over it. Styles come from create or
 * createNamed, which fill every painted field from the theme's palette and frames. The constructor
 * alone leaves those fields null until they are set. The setters later replace single parts, and a
 * null frame stands for no border.
 */
package unnamed;

/**
 * How windows and panels are painted: their fill and their border, also while the pointer is
 * over them.
 */
public class WindowStyle extends ThemeStyle {
    private ColorStyle background;
    private ColorStyle borderColor;
    private Frame border;
    private Frame hoverBorder;
    private Mode focusedMode;
    private Mode unfocusedMode;
    private ColorStyleRef focusedColorRef;
    private ColorStyleRef unfocusedColorRef;

    /**
     * Gives the default panel style; a window style that needs a name of its own goes through
     * createNamed instead.
     */
    public static WindowStyle create(final DefaultTheme theme) {
        return createNamed("Panel", theme);
    }

    public static WindowStyle createNamed(final String name, final DefaultTheme theme) {
        final WindowStyle style = new WindowStyle(name);
        // The fill comes from the palette's panel colour and the border from its "Panel border"
        // entry, so a theme's palette decides both.
        style.background = theme.getPalette().getPanelColor();
        style.borderColor = theme.getPalette().getColor("Panel border");
        // The two frames come from separate create calls and are held in separate fields, so
        // setBorder and setHoverBorder each replace only their own.
        style.border = Frame.create(theme);
        style.hoverBorder = Frame.create(theme);
        return style;
    }

    protected WindowStyle(final String name) {
        super(name);
    }

    public void setBackground(final ColorStyle background) {
        this.background = background;
    }

    public void setBorderColor(final ColorStyle borderColor) {
        this.borderColor = borderColor;
    }

    /** null for none */
    public void setBorder(final Frame border) {
        this.border = border;
    }

    /** null for none */
    public void setHoverBorder(final Frame hoverBorder) {
        this.hoverBorder = hoverBorder;
    }

    /** @return the look of a panel that has the focus; null for none of its own. */
    public Mode getFocusedMode() {
        return focusedMode;
    }

    public Mode getUnfocusedMode() {
        return unfocusedMode;
    }

    /** @return the colour of a panel that has the focus; null for none of its own. */
    public ColorStyleRef getFocusedColorRef() {
        return focusedColorRef;
    }

    public ColorStyleRef getUnfocusedColorRef() {
        return unfocusedColorRef;
    }

    /** @return the style of the window's panels: its own. */
    public WindowStyle getPanelColors() {
        return this;
    }

    /**
     * Reads the same field as getBackground, so both see a setBackground at once.
     */
    public ColorStyle background() {
        return background;
    }

    public ColorStyle getBackground() {
        return background;
    }
}
