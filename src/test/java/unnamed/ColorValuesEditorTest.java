/*
 * Shows a ColorValuesEditor in a WidgetRoot and drives it with pointer and key input sent through
 * the root. show and drag are also used by the other colour tests; type clicks a field, clears it
 * with backspaces and enters text. The cases check that setting the colour moves all seven sliders
 * and the hex text. They also check that a drag changes only its slider's component and that typed
 * hex is parsed or refused. The last case covers the value formatters and SliderControl's clamping
 * and snapping.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The values editor: seven sliders and a hex field, each bound to a part of one colour. */
class ColorValuesEditorTest {

    /**
     * The root's repaint callback does nothing. The size is set before layout so the widget is
     * laid out at width × height.
     */
    static WidgetRoot show(final Widget widget, final int width, final int height) {
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(widget);
        root.setSize(width, height);
        widget.layout();
        return root;
    }

    /** Drags across the slider from its start to the share of its width, through the root. */
    static void drag(final WidgetRoot root, final Widget slider, final double share) {
        final LongPoint at = slider.getAbsolutePosition();
        final double y = at.getY() + slider.getHeight() / 2.0;
        // The press lands one pixel inside the slider's left edge, centred vertically. The release
        // point decides the value, and a share above 1 ends past the right edge.
        root.pointerPressed(at.getX() + 1, y, 1);
        root.pointerMoved(at.getX() + share * slider.getWidth(), y);
        root.pointerReleased(at.getX() + share * slider.getWidth(), y, 1);
    }

    @Test
    void theColourMovesEverySliderAndADragSetsItsComponent() {
        final ColorValuesEditor editor = ColorValuesEditor.create(true);
        final WidgetRoot root = show(editor, 400, 200);
        editor.setColor(new Color(1f, 0.5f, 0f, 0.25f));
        assertEquals(1.0, editor.sliderR.value, 1e-6);
        assertEquals(0.5, editor.sliderG.value, 1e-6);
        assertEquals(0.0, editor.sliderB.value, 1e-6);
        assertEquals(editor.getHue(), editor.sliderHue.value, 1e-3);
        // For (1, 0.5, 0), red is the maximum, so hue = 60 × (G − B) / (max − min) = 60 × 0.5 = 30
        // degrees; saturation and brightness are both 1.
        assertEquals(30, editor.sliderHue.value, 0.5);
        assertEquals(1.0, editor.sliderSaturation.value, 1e-6);
        assertEquals(1.0, editor.sliderBrightness.value, 1e-6);
        assertEquals(0.25, editor.sliderAlpha.value, 1e-6);
        assertEquals(editor.getColor().toHex(), editor.hexField.getText());

        drag(root, editor.sliderB, 0.3);
        final double steps = editor.getBlue() * 255;
        // 30% of the way gives 0.3 × 255 = 76.5, so blue lands on 76/255 or 77/255, within 1/255
        // of 0.3.
        assertEquals(Math.rint(steps), steps, 1e-3, "snapped to a whole 1/255");
        assertEquals(0.3, editor.getBlue(), 1 / 255.0);
        assertEquals(1f, editor.getRed(), "the other components stay");
        assertEquals(editor.getColor().toHex(), editor.hexField.getText());

        drag(root, editor.sliderHue, 2);
        // Dragging to twice the width clamps the hue at 359.99, just short of 360. That is nearly
        // red, so green and blue end up equal.
        assertEquals(359.99, editor.sliderHue.value, 1e-9, "the hue runs up to 359.99");
        assertEquals(editor.getBlue(), editor.getGreen(), 1 / 255.0, "the colour is red again, at its saturation");
    }

    /** Keys to the widget last clicked: backspaces over its text, then the text and Enter. */
    static void type(final WidgetRoot root, final Widget field, final String text) {
        final LongPoint at = field.getAbsolutePosition();
        root.pointerPressed(at.getX() + 2, at.getY() + 2, 1);
        root.pointerReleased(at.getX() + 2, at.getY() + 2, 1);
        // Twelve backspaces (key 8) clear the field as long as its text has at most twelve
        // characters; key 10 is Enter, which submits.
        for (int i = 0; i < 12; i++) {
            root.keyPressed(8, 0);
        }
        for (final char c : text.toCharArray()) {
            root.keyPressed(c, 0);
        }
        root.keyPressed(10, 0);
    }

    @Test
    void typedHexSetsTheColourAndBadHexLeavesIt() {
        final ColorValuesEditor editor = ColorValuesEditor.create(true);
        final WidgetRoot root = show(editor, 400, 200);
        // Upper-case digits are accepted, and toHex gives them back in lower case.
        type(root, editor.hexField, "#00FF80");
        assertEquals("#00ff80", editor.getColor().toHex());
        // 0x80 is 128, so the blue slider reads 128/255.
        assertEquals(128 / 255.0, editor.sliderB.value, 1e-6, "and the sliders follow");
        // A five-digit string is refused and the previous colour stays.
        type(root, editor.hexField, "#00FF8");
        assertEquals("#00ff80", editor.getColor().toHex());
    }

    /** The sliders' and the hue's formatters, and the slider's own range, step and pointer. */
    @Test
    void slidersHoldTheirRangeAndShowTheirValues() throws ParseFailedException {
        final ColorValuesEditor editor = ColorValuesEditor.create(true);
        // The component formatter shows a 0–1 value on the 0–255 scale: 128/255 formats as
        // "128.0", and "255" parses back to 1.0.
        assertEquals("128.0", editor.formatter.formatValue(128 / 255.0));
        assertEquals(1.0, editor.formatter.parse("255", 0), 1e-9);
        // The hue formatter drops the fraction, so 359.99 shows as 359 degrees.
        assertEquals("359\u00b0", new HueFormatter(editor).formatValue(359.99));

        final SliderControl slider = SliderControl.newSlider();
        slider.setMin(10);
        slider.setMax(20);
        slider.setStep(0.5);
        slider.setBounds(0, 0, 100, 20);
        // Out-of-range values clamp: 25 becomes the maximum 20, and -3 becomes the minimum 10.
        slider.setValue(25);
        assertEquals(20, slider.value);
        slider.setValue(-3);
        assertEquals(10, slider.value);
        // At width 100, 10 + 33 / 100 × (20 − 10) = 13.3.
        slider.setValueAt(33);
        assertEquals(13.3, slider.value, 1e-9, "min + x / width * (max - min)");
        slider.setSnapToStep(true);
        // With snapping on, 13.3 goes to the nearest 0.5 step, 13.5.
        slider.setValueAt(33);
        assertEquals(13.5, slider.value, 1e-9);

        // a slider bound to a source outside its range leaves the source's value as it is
        final Object[] held = {64.0};
        // The source is not observable and its addListener does nothing, so only the creation
        // itself could change held[0].
        SliderControl.create(new DataSource() {
            @Override public Object getValue() { return held[0]; }
            @Override public boolean isObservable() { return false; }
            @Override public boolean isSettable() { return true; }
            @Override public void setValue(final Object value) { held[0] = value; }
            @Override public void addListener(final ParamListener listener) { }
        });
        assertEquals(64.0, held[0]);
    }
}
