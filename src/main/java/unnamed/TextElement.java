/*
 * Makes a text label whose text comes from a display source: create runs init and then
 * completeInit. setSource shows the value of a TextSource, and an empty text for any other source,
 * including null, since instanceof is false for null.
 */
package unnamed;

/**
 * An element of a display that shows a text ({@link TextSource}); another source shows none.
 */
public class TextElement extends TextLabel {
    public static TextElement create() {
        final TextElement text = new TextElement();
        text.init();
        text.completeInit();
        return text;
    }

    protected TextElement() {
    }

    public void setSource(final DisplaySource source) {
        setTextValue(source instanceof TextSource text ? text.getValue() : "");
    }
}
