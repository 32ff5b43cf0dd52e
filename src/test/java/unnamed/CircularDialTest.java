/*
 * Paints CircularDial into a 40 by 40 Cairo bitmap and checks pixel colours on the pointer, the
 * value arc, the track and the gap at the bottom. It then checks that new colours reach the colour
 * listeners and the change hook, that DialImageCache reuses images for equal inputs, and that
 * drawArc skips arcs too short to draw. The colour constants are compared after rgb strips the top
 * byte of each pixel. Each test builds its own root and dial.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.ramona.core.ValueChangeEvent;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class CircularDialTest {
    /**
     * The expected colours are plain 0xRRGGBB values, compared against rgb's result.
     */
    private static final int POINTER = 0xDCDCDC;
    private static final int VALUE_ARC = 0xFF8C28;
    private static final int TRACK = 0x646464;

    static int rgb(final CairoBitmap bitmap, final int x, final int y) {
        // Masking with 0xFFFFFF drops the top byte, so alpha does not affect the comparison.
        return LinearLayoutTest.pixel(bitmap, x, y) & 0xFFFFFF;
    }

    static CairoBitmap paint(final WidgetRoot root) {
        // The bitmap matches the 40 by 40 size that the tests give the root.
        final CairoBitmap bitmap = new CairoBitmap(40, 40);
        root.paint(bitmap.graphics());
        return bitmap;
    }

    /**
     * A dial of the theme's default style, centred at (20, 16): its body, the track from 130 to
     * 410 degrees and the value's arc from the base over it, and the pointer at the value.
     */
    @Test
    void drawsItsValueOverItsTrack() {
        final int[] repaints = {0};
        // The counter records how many times the root asks for a repaint.
        final WidgetRoot root = new WidgetRoot(() -> repaints[0]++);
        final CircularDial dial = CircularDial.createDefault();
        root.setContent(dial);
        root.setSize(40, 40);
        // The track spans 130 to 410 degrees, so 0.5 is 270 degrees, straight up on screen, and
        // the pointer lands at (20, 8), 8 pixels above the centre.
        dial.setValue(0.5);
        CairoBitmap bitmap = paint(root);
        assertEquals(POINTER, rgb(bitmap, 20, 8), "the pointer straight up at 0.5");
        assertEquals(VALUE_ARC, rgb(bitmap, 7, 16), "the value's arc at 180 degrees");
        assertEquals(TRACK, rgb(bitmap, 33, 16), "the track beyond the value");
        // The whole pixel, alpha included, is zero: (20, 29) lies at 90 degrees, between 410 (that
        // is, 50) and 130, where nothing is drawn.
        assertEquals(0, LinearLayoutTest.pixel(bitmap, 20, 29), "nothing in the gap at the bottom");

        // Resetting the counter means only the repaint asked for by setValue is counted.
        repaints[0] = 0;
        dial.setValue(1.0);
        assertEquals(1, repaints[0], "a new value asks for a paint");
        bitmap = paint(root);
        // At 1.0 the arc reaches 410 degrees and passes 360, which is (33, 16).
        assertEquals(VALUE_ARC, rgb(bitmap, 33, 16), "the arc runs on to the value");
        assertNotEquals(POINTER, rgb(bitmap, 20, 8), "the pointer has moved on");
        // Two calls for the same root return one image set.
        assertSame(CircularDial.getImageSet(root), CircularDial.getImageSet(root), "one image cache per tree");
    }

    /**
     * New colours tell the colours' listeners, with the colours before, and not the measures'
     * ones; the same colours again change nothing. The dial then paints in them.
     */
    @Test
    void newColoursAreHeardOfAndPainted() {
        final List<Graphics> before = new ArrayList<>();
        // The subclass records the graphics handed to onGraphicsChanging, that is, the ones in use
        // before each change.
        final CircularDial dial = new CircularDial() {
            @Override
            protected void onGraphicsChanging(final Graphics previous) {
                before.add(previous);
            }
        };
        final DefaultTheme theme = Localization.current().getDefaultTheme();
        final Graphics initial = theme.getSignatureNode().get();
        dial.initialize(initial, theme.getMarkerNode().get());
        dial.activate();
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(dial);
        root.setSize(40, 40);
        dial.setValue(0.5);

        final List<ValueChangeEvent> heard = new ArrayList<>();
        dial.addGraphicsListener(e -> heard.add((ValueChangeEvent) e));
        // The test fails if the appearance listeners hear anything, since only colours change
        // here.
        dial.addAppearanceListener(e -> fail("the measures did not change"));
        final ColorPalette palette = theme.getPalette();
        final GraphicsValue blue = new GraphicsValue(palette.getColor("Button"), palette.getColor("Panel border"),
                palette.getColor("Hover"), palette.getColor("Hole (dark)"), palette.getColor("Scene"),
                palette.getTextColor(), palette.getRadioColor(), 2f);
        dial.setGraphics(blue);
        // Setting the same object again gives neither a second event nor a second hook call.
        dial.setGraphics(blue);

        // The hook ran once, and it received the theme's graphics.
        assertEquals(List.of(initial), before);
        assertEquals(1, heard.size());
        assertSame(blue, heard.get(0).getNewValue());
        assertSame(initial, heard.get(0).getOldValue());
        // The pixel at 180 degrees on the value arc now takes its colour from the new graphics.
        assertEquals(0x5AAAFF, rgb(paint(root), 7, 16), "the value's arc in the new colour");
    }

    /** Equal styles, colours and scale give the cached image; another scale a new one. */
    @Test
    void imagesAreCachedByStyleAndScale() {
        final DefaultTheme theme = Localization.current().getDefaultTheme();
        final DialImageCache cache = new DialImageCache(new WidgetRoot(() -> { }).getDisplay());
        final Graphics graphics = theme.getSignatureNode().get();
        final Appearance appearance = theme.getMarkerNode().get();
        final Paint grey = new Paint(0.3f, 0.3f, 0.3f, 1f);
        final DialImage image = cache.getOrCreate(graphics, appearance, grey, Paint.BLACK, Paint.FOREGROUND, Paint.SHADOW, 1, 4);
        // A new but equal Paint hits the cache, so entries are matched by equality, not by
        // identity.
        assertSame(image, cache.getOrCreate(graphics, appearance, new Paint(0.3f, 0.3f, 0.3f, 1f), Paint.BLACK,
                Paint.FOREGROUND, Paint.SHADOW, 1, 4));
        // Only the last argument changes, from 4 to 8, which doubles the image's width.
        final DialImage twice = cache.getOrCreate(graphics, appearance, grey, Paint.BLACK, Paint.FOREGROUND, Paint.SHADOW, 1, 8);
        assertNotSame(image, twice);
        assertEquals(2 * image.getNormalImage().getWidth(), twice.getNormalImage().getWidth(), "twice the pixels");
    }

    /** An arc shorter than 0.001 radians builds no path; a longer one a wedge from the centre. */
    @Test
    void tinyArcsBuildNoPath() {
        final GraphicsOutput output = new CairoBitmap(40, 40).graphics();
        final DoublePoint centre = new DoublePoint(20, 20);
        // A span of 1e-7 is below the threshold, so drawArc returns false and leaves no path to
        // test points against.
        assertFalse(CircularDial.drawArc(output, 0.5, 0.5 + 1e-7, centre, 10));
        assertFalse(output.isPointInPath(12, 20));
        // 0 to 0.5 covers 130 to 270 degrees; (12, 20) lies 8 pixels left of the centre, at 180
        // degrees and inside the wedge, while (28, 20), at 0 degrees, is outside.
        assertTrue(CircularDial.drawArc(output, 0, 0.5, centre, 10));
        assertTrue(output.isPointInPath(12, 20), "the wedge from 130 to 270 degrees holds the left");
        assertFalse(output.isPointInPath(28, 20));
    }
}
