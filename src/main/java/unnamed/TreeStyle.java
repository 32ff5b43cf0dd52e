/*
 * A theme style named "Tree" holding eight colour, frame and text settings. configure sets all of
 * them at once, and until it runs every getter returns null. The getters hand back the stored
 * objects as they are.
 */
package unnamed;

/**
 * How trees are painted.
 */
public class TreeStyle extends ThemeStyle {
    /**
     * All eight fields are written only by configure, so it must run before the getters return
     * anything but null.
     */
    private ColorStyle background;
    private ColorStyle text;
    private ColorStyle separator;
    private ColorStyle highlight;
    private ColorStyle secondaryHighlight;
    private ColorStyle selection;
    private Frame border;
    private TextStyle textStyle;

    public static TreeStyle create(final DefaultTheme theme) {
        return new TreeStyle();
    }

    protected TreeStyle() {
        super("Tree");
    }

    /**
     * Sets the colours of the tree: its background, text and row separator, the two colours that
     * mark rows out, the selection, and the border and text style of the rows.
     */
    protected void configure(final ColorStyle background, final ColorStyle text, final ColorStyle separator,
                             final ColorStyle highlight, final ColorStyle secondaryHighlight,
                             final ColorStyle selection, final Frame border, final TextStyle textStyle) {
        this.background = background;
        this.text = text;
        this.separator = separator;
        this.highlight = highlight;
        this.secondaryHighlight = secondaryHighlight;
        this.selection = selection;
        this.border = border;
        this.textStyle = textStyle;
    }

    public ColorStyle getBackground() {
        return background;
    }

    public ColorStyle getSeparator() {
        return separator;
    }

    /** @return the colour that marks a row out. */
    public ColorStyle getHighlight() {
        return highlight;
    }

    /** @return the second colour that marks a row out. */
    public ColorStyle getSecondaryHighlight() {
        return secondaryHighlight;
    }

    public ColorStyle getSelection() {
        return selection;
    }

    public Frame getBorder() {
        return border;
    }
}
