/*
 * Checks which of its two texts a label controller shows: nothing new until both are set, then the
 * plain text, the font text while wrapping, and that refresh leaves that choice alone whether or
 * not a source is bound.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TextLabelControllerTest {
    @Test
    void showsTheTextOfItsWrappingOnceBothAreSetAndRefreshKeepsIt() {
        final TextLabelController controller = TextLabelController.create(null);
        final TextLabel label = controller.getWidget();
        controller.setText("Mixer");
        assertEquals("", label.getText(), "no font text yet: the label keeps what it shows");
        controller.setFontText("MIXER");
        assertEquals("Mixer", label.getText());
        controller.setWrapping(true);
        assertEquals("MIXER", label.getText());

        controller.refresh();
        assertEquals("MIXER", label.getText(), "with no source bound, a refresh keeps the wrapping");

        // The empty anonymous ValueSource binds a source that overrides nothing; since wrapping
        // was never set here, the label shows the text "A", not the font text.
        final TextLabelController bound = TextLabelController.createWithSource(null, new ValueSource() { });
        bound.setText("A");
        bound.setFontText("B");
        bound.refresh();
        assertEquals("A", bound.getWidget().getText(), "with a source bound, a refresh keeps the wrapping");
    }
}
