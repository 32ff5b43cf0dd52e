/*
 * Checks pixel by pixel that a meter in a 10 by 100 bitmap paints a bar up to its level and a mark
 * at its held level, and that press and hover change the bar's colour. Each test hangs the meter
 * in a WidgetRoot and sizes the root. It paints into a bitmap, then reads single pixels on the
 * column x = 5 through rgb.
 */
package unnamed;

import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MeterWidgetTest {

    /**
     * Keeps the low 24 bits of the pixel, so the top byte is ignored and only red, green and blue
     * are compared.
     */
    static int rgb(final CairoBitmap bitmap, final int x, final int y) {
        return LinearLayoutTest.pixel(bitmap, x, y) & 0xFFFFFF;
    }

    /** A meter draws a bar up to its level and a mark at the level held, in the theme's colours. */
    @Test
    void drawsItsLevel() {
        // A one-element array lets the lambda count repaint requests. The first paint comes before
        // any level is set, so the count of 2 comes from the two setters alone.
        final int[] repaints = {0};
        final WidgetRoot root = new WidgetRoot(() -> repaints[0]++);
        final MeterWidget meter = MeterWidget.create();
        root.setContent(meter);
        root.setSize(10, 100);
        root.paint(new CairoBitmap(10, 100).graphics());

        meter.setLevel(0.5);
        meter.setHoldLevel(0.75);
        assertEquals(2, repaints[0], "each new level asks for a paint");
        final CairoBitmap bitmap = new CairoBitmap(10, 100);
        root.paint(bitmap.graphics());
        // Level 0.5 of 100 rows puts the bar's top at row 50, so rows 51 and 60 are inside the bar
        // and row 48 is above it. The hold level 0.75 puts its mark near row 25.
        assertEquals(0x3CC850, rgb(bitmap, 5, 60), "the bar, in the meter colour, up to the level");
        assertEquals(0x3CC850, rgb(bitmap, 5, 51));
        assertEquals(0x181818, rgb(bitmap, 5, 48), "above the level, the meter's hole");
        assertEquals(0xF0321E, rgb(bitmap, 5, 25), "the mark of the level held, in the maximum colour");
        assertEquals(0x181818, rgb(bitmap, 5, 20));

        meter.setLevel(0.3);
        root.paint(bitmap.graphics());
        // At level 0.3 the top moves to row 70, so row 60 now shows the hole and row 71 the bar.
        assertEquals(0x181818, rgb(bitmap, 5, 60), "the bar falls with the level");
        assertEquals(0x3CC850, rgb(bitmap, 5, 71));
    }

    /** While pressed or hovered, the bar takes the theme's pressed or hover colour instead. */
    @Test
    void pressAndHoverTintTheBar() {
        final WidgetRoot root = new WidgetRoot(() -> { });
        final MeterWidget meter = MeterWidget.create();
        root.setContent(meter);
        root.setSize(10, 100);
        meter.setLevel(1.0);
        final CairoBitmap bitmap = new CairoBitmap(10, 100);

        // Pressing with button 1 in the middle of the meter sets the pressed state through the
        // root. Releasing clears it, so the bar paints in its usual colour again.
        root.pointerPressed(5, 50, 1);
        root.paint(bitmap.graphics());
        assertEquals(0x969696, rgb(bitmap, 5, 49), "the pressed colour at the middle of the gradient");
        root.pointerReleased(5, 50, 1);
        root.paint(bitmap.graphics());
        assertEquals(0x3CC850, rgb(bitmap, 5, 49));

        // Setting both states directly on the meter shows which one wins when they overlap.
        meter.setHovered(true);
        meter.setPressed(true);
        root.paint(bitmap.graphics());
        assertEquals(0x787878, rgb(bitmap, 5, 49), "hover comes before press");
    }
}
