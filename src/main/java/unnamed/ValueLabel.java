/*
 * Builds a label whose text is bound to a source's value through a formatter, so it changes with
 * the source; createWithText does the same over a fixed text.
 */
package unnamed;

/**
 * A label that shows the value of a source as text, and follows it where it changes.
 */
public class ValueLabel extends BoundLabel {
    public static ValueLabel create(final DataSource source) {
        final ValueLabel label = new ValueLabel();
        label.init();
        label.completeInit();
        // A null value shows as empty text, not "null"; other values use toString.
        label.textProperty().bindTo(new FormattedText(source, value -> value == null ? "" : value.toString()));
        return label;
    }

    public static ValueLabel createWithText(final String text) {
        return create(new TextSource(text));
    }

    protected ValueLabel() {
    }

    public void setVerticalAlignment(final VerticalAlignment alignment) {
        setVerticalAlignment(0.5f);
    }
}
