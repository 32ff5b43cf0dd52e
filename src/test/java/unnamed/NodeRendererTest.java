/*
 * Paints layout trees of record nodes with NodeRenderer into a 40 by 20 Cairo bitmap and probes
 * single pixels. preview sets up a renderer in preview mode with a PanelLayout of the given size
 * and a scale. paint renders into a fresh bitmap, and red reads one pixel back. Painted buttons
 * have a red of 80, and an unpainted pixel has zero alpha and reads as -1.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.nio.ByteBuffer;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class NodeRendererTest {
    /**
     * The record components carry the getter names, so the generated accessors implement the node
     * interface directly.
     */
    record Button(boolean isVisible, Object getLayoutData) implements ButtonNode {
    }

    record Row(boolean isVisible, Object getLayoutData, boolean isHorizontal, List<LayoutNode> getChildren)
            implements LinearLayoutNode {
    }

    record Placed(boolean isVisible, Object getLayoutData, List<LayoutNode> getChildren) implements AbsoluteLayoutNode {
    }

    /**
     * The red value every painted button shows in these previews.
     */
    private static final int BUTTON = 80;

    private static NodeRenderer preview(final LayoutNode root, final int width, final int height, final double scale) {
        final NodeRenderer renderer = new NodeRenderer();
        // Each test goes through this same order: preview mode first, then the layout and the
        // scale.
        renderer.initPreview();
        renderer.setLayout(new PanelLayout(root, width, height));
        renderer.setScale(scale);
        return renderer;
    }

    /** @return the red of the pixel, or -1 where nothing was painted. */
    private static int red(final CairoBitmap bitmap, final int x, final int y) {
        final ByteBuffer pixels = bitmap.pixels();
        // Rows are stride bytes apart and pixels are 4 bytes each; with a stride of 160, pixel (5,
        // 4) starts at byte 660.
        final int at = y * bitmap.stride() + x * 4;
        // In Cairo's ARGB32 pixels on a little-endian machine, byte 3 is alpha and byte 2 is red;
        // masking with 0xFF turns the signed byte into 0 to 255.
        return pixels.get(at + 3) == 0 ? -1 : pixels.get(at + 2) & 0xFF;
    }

    private static CairoBitmap paint(final NodeRenderer renderer) {
        final CairoBitmap bitmap = new CairoBitmap(40, 20);
        renderer.paint(bitmap.output());
        return bitmap;
    }

    /**
     * A row sets its nodes one unit apart at their own widths; a placed group puts its nodes at
     * their places from its corner; a hidden node paints nothing.
     */
    @Test
    void rowsStepOneUnitApartAndPlacedNodesSitWhereTheirDataSays() {
        final Row row = new Row(true, null, true, List.of(new Button(true, new LinearLayoutData(10, 8)),
                new Button(true, new LinearLayoutData(20, 8))));
        final CairoBitmap inRow = paint(preview(row, 40, 20, 1));
        // The first button is 10 wide and covers x 0 to 9; x 10 is the one-unit gap, and the
        // second button, 20 wide, covers x 11 to 30.
        assertEquals(BUTTON, red(inRow, 5, 4));
        assertEquals(-1, red(inRow, 10, 4), "the gap between the buttons");
        assertEquals(BUTTON, red(inRow, 12, 4));
        assertEquals(BUTTON, red(inRow, 29, 4));
        // x 32 lies past the second button's right edge at x 30.
        assertEquals(-1, red(inRow, 32, 4));

        final Placed placed = new Placed(true, null, List.of(new Button(true, new AbsoluteLayoutData(20, 10, 6, 6)),
                new Button(false, new AbsoluteLayoutData(2, 2, 6, 6))));
        final CairoBitmap atPlaces = paint(preview(placed, 40, 20, 1));
        // Placed at (20, 10) with size 6, the button covers x 20 to 25 and y 10 to 15, so (23, 13)
        // falls inside it.
        assertEquals(BUTTON, red(atPlaces, 23, 13));
        // Visible, this button at (2, 2) would cover (5, 5); hidden, it leaves that pixel
        // unpainted.
        assertEquals(-1, red(atPlaces, 5, 5), "the hidden button");
    }

    /** The preview's size is the layout's at the scale, cut to whole pixels. */
    @Test
    void theMinimumSizeIsTheLayoutsAtTheScaleCutToWholePixels() {
        final NodeRenderer renderer = preview(new Button(true, null), 3, 7, 1.5);
        // 3 × 1.5 = 4.5 gives a width of 4, and 7 × 1.5 = 10.5 gives a height of 10; the fractions
        // are dropped.
        assertEquals(4, renderer.getMinimumSize().getWidth());
        assertEquals(10, renderer.getMinimumSize().getHeight());
    }
}
