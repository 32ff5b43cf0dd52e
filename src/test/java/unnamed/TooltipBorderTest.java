/*
 * Checks that a tooltip border becomes its child's parent and asks for 12 pixels of padding on
 * each side. When given more room, it lays the child out inside that padding. It also paints the
 * child, an arrow in the theme's colour and a faint shadow shifted down and right.
 */
package unnamed;

import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TooltipBorderTest {

    @Test
    void wrapsItsChildWithinThePaddingAndFramesIt() {
        final LinearLayoutTest.Box child = new LinearLayoutTest.Box(50, 20, 1);
        final TooltipBorder border = TooltipBorder.createFor(child);
        assertSame(border, child.getParent());
        assertEquals(74, border.getPreferredSize().getWidth(), "the child's width and 12 on each side");
        // Height works the same way: 20 plus 12 on each side is 44.
        assertEquals(44, border.getPreferredSize().getHeight());

        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(border);
        root.setSize(100, 60);
        final CairoBitmap bitmap = new CairoBitmap(100, 60);
        root.paint(bitmap.graphics());
        assertEquals(12, child.getX());
        assertEquals(12, child.getY());
        // In a root of 100 by 60 the child takes all room inside the padding: 100 - 24 = 76 wide
        // and 60 - 24 = 36 high.
        assertEquals(76, child.getWidth());
        assertEquals(36, child.getHeight());
        assertEquals(0xFFFF00FF, LinearLayoutTest.pixel(bitmap, 50, 30), "the child paints inside");
        assertEquals(0xFFF0F0E1, LinearLayoutTest.pixel(bitmap, 50, 8), "the arrow in the colour of the default theme");
        // Only the alpha byte, the top 8 bits after the unsigned shift, is compared.
        final int shadow = LinearLayoutTest.pixel(bitmap, 50, 58) >>> 24;
        assertTrue(shadow > 0 && shadow < 0x20, "a faint shadow along the bottom: " + shadow);
        assertEquals(0, LinearLayoutTest.pixel(bitmap, 20, 1), "the shadow is shifted down and right");
    }
}
