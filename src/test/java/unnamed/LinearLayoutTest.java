package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LinearLayoutTest {

    /** A widget of a given preferred size that fills itself with one colour. */
    static class Box extends Widget {
        final long w;
        final long h;
        final float red;
        PointerPressEvent press;

        Box(final long w, final long h, final float red) {
            this.w = w;
            this.h = h;
            this.red = red;
        }

        @Override
        protected Extent computePreferredSize() {
            return new Extent(w, h);
        }

        @Override
        protected void draw(final GraphicsOutput output) {
            output.setColor(red, 0, 1);
            output.addRect(0.0, 0.0, getWidth(), getHeight());
            output.strokePath();
        }

        @Override
        protected void onPointerPressed(final PointerPressEvent event) {
            press = event;
        }
    }

    static int pixel(final CairoBitmap bitmap, final int x, final int y) {
        return bitmap.pixels().getInt(y * bitmap.stride() + x * 4);
    }

    @Test
    void layoutsFillTheWindowAndLayOutAgainWhenItIsResized() {
        final Box a = new Box(20, 10, 1);
        final Box b = new Box(30, 10, 0.5f);
        b.setWeight(0);
        final LinearLayout row = LinearLayout.horizontalOf(0, a);
        row.cellOfLength(10);
        row.addChild(b);
        final Box c = new Box(40, 20, 0);
        final LinearLayout column = LinearLayout.verticalOf(4, row, c);
        final int[] repaints = {0};
        final WidgetRoot root = new WidgetRoot(() -> repaints[0]++);
        root.setContent(column);
        root.setSize(100, 60);

        final CairoBitmap bitmap = new CairoBitmap(200, 80);
        root.paint(bitmap.graphics());
        // The row and c share the 26 pixels that their preferred heights and the gap leave.
        assertEquals(23, row.getHeight());
        assertEquals(27, c.getY());
        assertEquals(33, c.getHeight());
        // a takes the room that the cell and b leave
        assertEquals(60, a.getWidth());
        assertEquals(70, b.getX());
        assertEquals(0xFFFF00FF, pixel(bitmap, 30, 20));
        assertEquals(0xFF8000FF, pixel(bitmap, 80, 20));
        assertEquals(0, pixel(bitmap, 65, 20), "the cell paints nothing");
        assertEquals(0xFF0000FF, pixel(bitmap, 50, 50));

        root.setSize(200, 80);
        assertTrue(repaints[0] > 0);
        root.paint(bitmap.graphics());
        assertEquals(160, a.getWidth());
        assertEquals(170, b.getX());
        assertEquals(37, c.getY());
        assertEquals(0xFF8000FF, pixel(bitmap, 180, 20));

        root.pointerPressed(175, 30, 1);
        assertNotNull(b.press);
        assertEquals(5, b.press.getX());
        root.pointerPressed(165, 30, 1);
        assertNull(a.press, "the cell takes no clicks, and a is not under it");

        // A label added to the shown column gets its font, takes the height of a line and paints
        // its text in the text colour of the default theme.
        final TextLabel label = TextLabel.createWithText("HH");
        label.setWeight(0);
        column.addChild(label);
        final CairoBitmap b2 = new CairoBitmap(200, 80);
        root.paint(b2.graphics());
        assertEquals(66, label.getY(), "under c, after the gap");
        assertEquals(label.getPreferredSize().getHeight(), label.getHeight(), "a line of the font");
        assertEquals(0xFFDCDCDC, pixel(b2, 3, 72), "the bar of the first H");
        assertEquals(0, pixel(b2, 4, 69), "between its stems");

        // An icon added to the row reads its image, a blank placeholder of 16 x 16, and takes
        // the size of an icon.
        final IconWidget icon = IconWidget.createWithName("alert");
        icon.setWeight(0);
        row.addChild(icon);
        root.paint(b2.graphics());
        assertEquals(16, icon.getSize().getWidth());
        assertEquals(16, icon.getWidth());
        assertEquals(200 - 16, icon.getX(), "at the right end of the row");
        assertEquals(icon.getX(), b.getRight(), "b makes room for it");
    }

    /** With fill-last on the last child takes the spare room; off again, the children share it by their own weights. */
    @Test
    void fillLastLeavesTheChildrenTheirOwnWeights() {
        final Box a = new Box(10, 10, 1);
        final Box b = new Box(10, 10, 0);
        a.setWeight(3);
        final LinearLayout row = LinearLayout.horizontalOf(0, a, b);
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(row);
        root.setSize(100, 20);
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        row.setFillLast(true);
        root.paint(bitmap.graphics());
        assertEquals(90, b.getWidth());
        row.setFillLast(false);
        root.paint(bitmap.graphics());
        assertEquals(70, a.getWidth());
        assertEquals(30, b.getWidth());
    }
}
