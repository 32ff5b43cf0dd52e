/*
 * Binds a button to a ButtonSource: create builds the button and sets it up, then bindSource
 * copies the source's text once and sends each press to the source.
 */
package unnamed;

/**
 * An element of a display that shows a button ({@link ButtonSource}): its text, and a press on it
 * presses the source.
 */
public class ButtonElement extends ActionButton {
    public static ButtonElement create() {
        final ButtonElement button = new ButtonElement();
        button.setUp();
        return button;
    }

    protected ButtonElement() {
    }

    public void bindSource(final ButtonSource source) {
        // The text is read only when binding, so later changes to the source's text do not show.
        setText(source.getText());
        setAction(source::press);
    }
}
