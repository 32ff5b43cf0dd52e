/*
 * Text label that exposes its text as an observable value backed by the label's own getter and
 * setter.
 */
package unnamed;

/**
 * A label whose text is a value that a source can be bound to.
 */
public class BoundLabel extends TextLabel {
    /**
     * Reads call getText and writes call setTextValue, so binding this property drives the label's
     * text.
     */
    private final ObservableValue<String> text = new ObservableValue<>(this::getText, this::setTextValue);

    public static BoundLabel create() {
        final BoundLabel label = new BoundLabel();
        label.init();
        // Both initialisation steps run, in this order, before the label is returned.
        label.completeInit();
        return label;
    }

    protected BoundLabel() {
    }

    public ObservableValue<String> textProperty() {
        return text;
    }

    /** The label writes in the style sheet's font of the name. */
    public void setFontName(final String name) {
        setValueBinding(getStyleSheet().getFonts().getFont(name));
    }

    public void setTextColor(final ColorStyleRef color) {
        setTarget(color);
    }
}
