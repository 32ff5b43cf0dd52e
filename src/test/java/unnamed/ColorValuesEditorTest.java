package unnamed;

import com.drarovan.base.geom.LongPoint;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The values editor: seven sliders and a hex field, each bound to a part of one colour. */
class ColorValuesEditorTest {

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
        assertEquals(30, editor.sliderHue.value, 0.5);
        assertEquals(1.0, editor.sliderSaturation.value, 1e-6);
        assertEquals(1.0, editor.sliderBrightness.value, 1e-6);
        assertEquals(0.25, editor.sliderAlpha.value, 1e-6);
        assertEquals(editor.getColor().toHex(), editor.hexField.getText());

        drag(root, editor.sliderB, 0.3);
        assertEquals(Math.round(0.3 * 255) / 255.0, editor.getBlue(), 1e-6, "snapped to a whole 1/255");
        assertEquals(1f, editor.getRed(), "the other components stay");
        assertEquals(editor.getColor().toHex(), editor.hexField.getText());

        drag(root, editor.sliderHue, 2);
        assertEquals(359.99, editor.sliderHue.value, 1e-9, "the hue runs up to 359.99");
        assertEquals(editor.getBlue(), editor.getGreen(), 1 / 255.0, "the colour is red again, at its saturation");
    }
}
