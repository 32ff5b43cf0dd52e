/*
 * Paints parameter widgets for a Cutoff value on a 0 to 100 range into an 89 by 25 bitmap and
 * probes pixels, using helpers from LinearLayoutTest and CircularDialTest. The probes check the
 * knob arc, the slider fill and the colours of the name and value text. Separate tests check the
 * catch rule of RangedValueProxy directly, and the name attribute's set, load and listener paths
 * through ParameterWidgetType. shown must run before paint, because it puts the widget in the root
 * and sizes the root to the bitmap.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareControlType;
import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.ParameterTarget;
import com.drarovan.flt.control_surface.values.RangedValueProxy;
import com.drarovan.flt.control_surface.values.RangedValueTarget;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ParameterWidgetTest {
    /**
     * Expected colours are packed with red in bits 16 to 23, the layout shows relies on when it
     * shifts each channel down.
     */
    private static final int ACCENT_1 = 0xE65046;
    private static final int INACTIVE = 0x6E6E6E;
    private static final int TRACK = 0x646464;
    private static final int VALUE_TEXT = 0xF0F0F0;

    static ParameterProxy proxyOf(final double value) {
        final ParameterProxy proxy = new ParameterProxy();
        // The 0 to 100 range and the starting value decide where the arc or fill ends; the tests
        // use 25 and 50.
        proxy.setTarget(new ParameterTarget(new RangedValueTarget("Cutoff", new HostConfig(0, 100), value)));
        return proxy;
    }

    static ParameterWidget shown(final WidgetRoot root, final ParameterProxy proxy, final HardwareControlType type) {
        // A new widget replaces any earlier content of the root, so one root can be reused with a
        // different control type.
        final ParameterWidget widget = ParameterWidget.create(proxy, new DataSource() {
            @Override
            public Object getValue() {
                return "Filter cutoff";
            }

            @Override
            public boolean isObservable() {
                return false;
            }
        }, 0, type);
        root.setContent(widget);
        root.setSize(89, 25);
        return widget;
    }

    static CairoBitmap paint(final WidgetRoot root) {
        // Each paint goes to a new bitmap, so no pixels are left over from an earlier paint.
        final CairoBitmap bitmap = new CairoBitmap(89, 25);
        root.paint(bitmap.graphics());
        return bitmap;
    }

    /** Whether the text column shows a pixel of the colour between the rows, as the text's edges blend it. */
    static boolean shows(final CairoBitmap bitmap, final int rgb, final int top, final int bottom) {
        for (int y = top; y < bottom; y++) {
            // Only columns 29 to 88 are scanned, so the graphic, probed at x 0, 17 and 25, never
            // counts as text.
            for (int x = 29; x < 89; x++) {
                final int p = LinearLayoutTest.pixel(bitmap, x, y);
                // Pixels are premultiplied ARGB with alpha in the top byte; only pixels more than
                // half opaque count, so faint edges are skipped.
                final int alpha = p >>> 24;
                if (alpha > 0x80 && near(p >> 16, rgb >> 16, alpha) && near(p >> 8, rgb >> 8, alpha)
                        && near(p, rgb, alpha)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean near(final int premultiplied, final int component, final int alpha) {
        // Unpremultiplies one channel, for example a stored 100 at alpha 200 gives 100 * 255 / 200
        // = 127 in integer division, which matches a wanted 128 within the tolerance of 3.
        return Math.abs((premultiplied & 0xFF) * 255 / alpha - (component & 0xFF)) <= 3;
    }

    /**
     * A knob: the value's arc over the track, in the inactive colour until the controller's control
     * catches the value, then in the slot's accent colour; the name in the accent colour with the
     * value's text below it.
     */
    @Test
    void drawsAKnobThatTurnsToTheAccentOnceCaught() {
        final WidgetRoot root = new WidgetRoot(() -> { });
        final ParameterProxy proxy = proxyOf(25);
        final ParameterWidget widget = shown(root, proxy, HardwareControlType.KNOB);
        assertEquals("Filter cutoff", widget.getValue(), "the name is bound from the source");

        CairoBitmap bitmap = paint(root);
        // With the value at 25, pixel (0, 20) lies on the value's arc and (25, 14) on the track
        // beyond it.
        assertEquals(INACTIVE, CircularDialTest.rgb(bitmap, 0, 20), "the value's arc, not caught yet");
        assertEquals(TRACK, CircularDialTest.rgb(bitmap, 25, 14), "the track beyond the value");
        // The name must appear only in rows 0 to 12 and the value's text only in rows 13 to 24.
        assertTrue(shows(bitmap, ACCENT_1, 0, 13), "the name in the accent colour");
        assertFalse(shows(bitmap, ACCENT_1, 13, 25));
        assertTrue(shows(bitmap, VALUE_TEXT, 13, 25), "the value's text one line below");

        // Moving the control through a binding to index 32 catches the value, and the arc turns to
        // the accent colour.
        new RangedBinding(proxy.getValueProxy()).setIndex(32);
        bitmap = paint(root);
        assertEquals(ACCENT_1, CircularDialTest.rgb(bitmap, 0, 20), "caught, the arc takes the accent");
        assertEquals(TRACK, CircularDialTest.rgb(bitmap, 25, 14));
    }

    /** A slider fills its bar from the bottom up to the value; another control type draws no graphic. */
    @Test
    void drawsASliderFromTheBottomAndNothingForOtherControls() {
        final WidgetRoot root = new WidgetRoot(() -> { });
        final ParameterProxy proxy = proxyOf(50);
        shown(root, proxy, HardwareControlType.SLIDER);
        // Index 64 catches the value of 50, so the slider's fill is drawn in the accent colour.
        new RangedBinding(proxy.getValueProxy()).setIndex(64);
        CairoBitmap bitmap = paint(root);
        assertEquals(ACCENT_1, CircularDialTest.rgb(bitmap, 17, 18), "the fill below the value");
        assertEquals(TRACK, CircularDialTest.rgb(bitmap, 17, 6), "the bar above it");

        // The encoder is never moved, yet its arc already shows the accent colour.
        shown(root, proxyOf(50), HardwareControlType.ENCODER);
        bitmap = paint(root);
        assertEquals(ACCENT_1, CircularDialTest.rgb(bitmap, 0, 20), "an encoder's arc is never inactive");
    }

    /**
     * A control catches the value where it reaches or passes it; until then it sets nothing and its
     * position is only shown.
     */
    @Test
    void aControlSetsTheValueOnlyOnceItHasCaughtIt() {
        final RangedValueTarget target = new RangedValueTarget("Cutoff", new HostConfig(0, 100), 50);
        final RangedValueProxy control = new RangedValueProxy(target);
        assertTrue(control.getLastSetControllerValue() < 0, "no position known yet");

        // set(index, steps) maps the index over steps - 1: 10 of 11 gives 10 / 10 = 1.0, that is
        // 100, far from 50, so nothing is set.
        control.set(10, 11);
        assertFalse(control.hasBeenCaught());
        assertEquals(50, target.getCurrentValue(), 1e-9, "far from the value, nothing is set");
        assertEquals(1.0, control.getLastSetControllerValue(), 1e-9);

        // Moving from 1.0 to 3 / 10 = 0.3 crosses the value's place of 0.5, so the control catches
        // it and sets 30.
        control.set(3, 11);
        assertTrue(control.hasBeenCaught(), "passing the value catches it");
        assertEquals(30, target.getCurrentValue(), 1e-9);
        // Once caught, every move sets the value: 9 / 10 of 0 to 100 is 90.
        control.set(9, 11);
        assertEquals(90, target.getCurrentValue(), 1e-9, "caught, it follows the control");
        // Limited to 8 characters, the value's text is 90 with no decimals.
        assertEquals("90", target.createTruncatableStringForValue(target.getCurrentValue()).getLimited(8));
    }

    /**
     * The name, by its id through the type: a new value is heard by its listeners with the value
     * before; the same value again is not; loading stores it and tells no one.
     */
    @Test
    void theNameTellsItsListenersOfChanges() {
        final ParameterWidget widget = ParameterWidget.create(proxyOf(0), new DataSource() {
            @Override
            public Object getValue() {
                return "A";
            }

            @Override
            public boolean isObservable() {
                return false;
            }
        }, 0, HardwareControlType.KNOB);
        final ParameterWidgetType type = ParameterWidgetType.INSTANCE;
        final List<String> heard = new ArrayList<>();
        final ValueListener listener = e -> heard.add(String.valueOf(e));
        // The listener, the sets, the load and the removal all address the name by the id 10058
        // through the type.
        type.addNodePropertyListener(widget, 10058, listener);

        // B differs from the starting A, so exactly one event is heard.
        type.setNodeProperty(widget, 10058, "B");
        assertEquals("B", type.getNodeProperty(widget, 10058));
        assertEquals(1, heard.size());
        type.setNodeProperty(widget, 10058, "B");
        assertEquals(1, heard.size(), "the same name again changes nothing");

        // Loading writes the value straight into the widget without notifying listeners.
        type.loadNodeProperty(widget, 10058, "C");
        assertEquals("C", widget.getValue());
        assertEquals(1, heard.size(), "a loaded name is not heard of");

        type.removeNodePropertyListener(widget, 10058, listener);
        // After removal, D is set but no longer heard.
        type.setNodeProperty(widget, 10058, "D");
        assertEquals(1, heard.size());
        // An id that none of the type's attributes match throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> type.getNodeProperty(widget, 1),
                "an id that no type answers for");
    }
}
