/*
 * Holds the state that a text label controller needs: the plain and font texts, the wrap flag, the
 * label that finish makes and one text source to which an outer source can be bound. The label is
 * null until finish runs, so getWidget can give null and showText fails before it. getValueSource
 * and getTextValue return the same source object. The setters only store values; refresh
 * re-applies the wrap flag through setWrapping, which a subclass may override to show the text.
 */
package unnamed;

/**
 * A controller of a text label for a host: it makes the label, keeps its two texts (the plain one
 * and the one for the font form) and whether it wraps, and gives the source of the text, to which
 * an outer source can be bound. What the label shows is left to the subclass ({@link #showText}).
 */
public abstract class TextLabelControllerBase implements Refreshable {
    protected String text;
    protected String fontText;
    protected boolean wrapping;
    private TextLabel widget;
    /**
     * Made with the controller and never replaced, so a source bound through bindValue stays bound
     * for the controller's life.
     */
    private final TextSource valueSource = new TextSource();

    /** The source of the controller's text, and the outer source bound to it. */
    private static final class TextSource implements ValueSource {
        private ValueSource boundSource;
    }

    /** The controller keeps nothing of its host: the label it makes is its own. */
    protected void initialize(final Host host) {
    }

    protected void setValues(final String text, final String fontText) {
        this.text = text;
        this.fontText = fontText;
    }

    /** Makes the label; the controller is complete after it. */
    protected void finish() {
        // Each call makes a new label and drops any earlier one, so references to the old label go
        // stale.
        widget = TextLabel.create();
    }

    public TextLabel getWidget() {
        return widget;
    }

    public ValueSource getValueSource() {
        return valueSource;
    }

    public ValueSource getTextValue() {
        return valueSource;
    }

    /** Binds an outer source to a controller's source of text. */
    protected static void bindValue(final ValueSource target, final ValueSource source) {
        ((TextSource) target).boundSource = source;
    }

    /** @return the outer source bound to the text, or null. */
    protected ValueSource getSourceRef() {
        // Null until bindValue has bound a source to this controller's source.
        return valueSource.boundSource;
    }

    /** Sets whether the label wraps, and shows nothing again. */
    protected void setWrappingInternal(final boolean wrapping) {
        this.wrapping = wrapping;
    }

    protected void setWrapping(final boolean wrapping) {
        this.wrapping = wrapping;
    }

    protected void setText(final String text) {
        this.text = text;
    }

    protected void setFontText(final String fontText) {
        this.fontText = fontText;
    }

    protected void showText(final String shown) {
        // Throws NullPointerException if finish has not run, since the label is only made there.
        widget.setTextValue(shown);
    }

    /** Shows the texts again as they stand, through {@link #setWrapping}. */
    @Override
    public void refresh() {
        // Goes through the overridable setWrapping, so a subclass can redo the display with the
        // current texts.
        setWrapping(wrapping);
    }
}
