/*
 * Drives one ColorEditorBase through its setters and checks the colour it keeps. Every component
 * is clamped to its range. HSB edits are turned into RGB with alpha untouched. Hex strings either
 * replace the colour with one listener event each, or are ignored with no event.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The rules that the colour widgets rest on: each edit of a component is held in its range, the
 * HSB edits go through RGB and back, hex text is read or refused.
 */
class ColorEditorRulesTest {

    @Test
    void componentEditsAreClampedAndKeepTheOthers() {
        final ColorEditorBase editor = ColorEditorBase.create();
        // Out-of-range inputs are clamped, not refused: 1.5 becomes 1, -0.5 becomes 0 and alpha 7
        // becomes 1, giving (1, 0, 0.25, 1).
        editor.setRed(1.5f);
        editor.setGreen(-0.5f);
        editor.setBlue(0.25f);
        editor.setAlpha(7f);
        assertEquals(new Color(1f, 0f, 0.25f, 1f), editor.getColor());
        assertEquals(1f, editor.getRed(), "the components follow the colour");
        assertEquals(0.25f, editor.getBlue());
        editor.setSaturation(3f);
        assertEquals(1f, editor.getSaturation(), 1e-6);
        // Brightness -1 clamps to 0, which gives black whatever the hue and saturation, while
        // alpha stays at 1.
        editor.setBrightness(-1f);
        assertEquals(new Color(0f, 0f, 0f, 1f), editor.getColor(), "brightness 0 is black, alpha kept");
    }

    @Test
    void hueEditsGoThroughRgb() {
        final ColorEditorBase editor = ColorEditorBase.create();
        editor.setColor(new Color(1f, 0f, 0f, 0.5f));
        editor.setHueFromDegrees(120f);
        assertEquals(new Color(0f, 1f, 0f, 0.5f), editor.getColor());
        assertEquals(120f, editor.getHue(), 0.5f);
        editor.setHueFromDegrees(240f);
        assertEquals(new Color(0f, 0f, 1f, 0.5f), editor.getColor());
        // 400 degrees clamps to 360, which gives the same RGB as hue 0.
        editor.setHueFromDegrees(400f);
        assertEquals(new Color(1f, 0f, 0f, 0.5f), editor.getColor(), "held at 360, which is red again");
        // Halving the saturation of pure red lifts green and blue to half the maximum, giving (1,
        // 0.5, 0.5); comparing as hex ignores differences below 1/255.
        editor.setSaturation(0.5f);
        assertEquals(new Color(1f, 0.5f, 0.5f, 0.5f).toHex(), editor.getColor().toHex());
    }

    @Test
    void hexTextIsReadOrRefused() {
        final ColorEditorBase editor = ColorEditorBase.create();
        final List<Object> told = new ArrayList<>();
        editor.addColorListener(e -> told.add(e));
        editor.setFromString("#ff8000");
        assertEquals("#ff8000", editor.getColor().toHex());
        editor.setFromString("#0f0");
        assertEquals(new Color(0f, 1f, 0f, 1f), editor.getColor());
        editor.setFromString("00ff0080");
        assertEquals("#00ff0080", editor.getColor().toHex(), "alpha as the fourth byte");
        // The three accepted strings have six, three and eight digits and give exactly three
        // events.
        assertEquals(3, told.size());
        // Five digits and a non-hex digit are both refused, with no event and no change to the
        // colour.
        editor.setFromString("#12345");
        editor.setFromString("#gg0000");
        assertEquals("#00ff0080", editor.getColor().toHex(), "bad text leaves the colour");
        assertEquals(3, told.size());
    }
}
