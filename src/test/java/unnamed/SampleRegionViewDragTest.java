/*
 * Drives a sample region view with pointer drags inside a widget root and checks where the
 * region's start and end markers land, in frames. The window helper fixes the scale at 10 frames
 * per pixel. Each drag presses at one x, moves through the others and releases at the last one.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SampleFile;
import org.junit.jupiter.api.Test;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SampleRegionViewDragTest {

    /** A region of a 1000-frame sample in a window 100 pixels wide, so each pixel is 10 frames. */
    private static WidgetRoot window(final RegionView2.Element region) {
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(SampleRegionView.create(region, null, null, null, null));
        root.setSize(100, 40);
        return root;
    }

    private static RegionView2.Element region() {
        return new RegionView2.Element(new SampleFile(new File("region.wav"), 1000L));
    }

    private static void drag(final WidgetRoot root, final double fromX, final double... toX) {
        root.pointerPressed(fromX, 5, 1);
        for (final double x : toX) {
            root.pointerMoved(x, 5);
        }
        // The release happens at the last move's x, so toX must hold at least one value.
        root.pointerReleased(toX[toX.length - 1], 5, 1);
    }

    @Test
    void draggingTheStartHandleMovesTheStartMarker() {
        final RegionView2.Element region = region();
        final WidgetRoot root = window(region);
        drag(root, 5, 30);
        // The press at x 5 grabs the start handle, and the move to x 30 puts the start at 30 × 10
        // = 300 frames.
        assertEquals(300.0D, region.getMinValue());
        assertEquals(1000.0D, region.getMaxValue());
    }

    @Test
    void markersStayWithinTheSampleAndTheStartStaysBeforeTheEnd() {
        final RegionView2.Element region = region();
        final WidgetRoot root = window(region);
        drag(root, 5, -20);
        assertEquals(0.0D, region.getMinValue(), "not below 0");
        // Moved to x 150, the end is clamped at 1000; it then follows the pointer to x 40, which
        // is 400 frames.
        drag(root, 95, 150, 40);
        assertEquals(400.0D, region.getMaxValue(), "not past the length, then where the pointer is");
        drag(root, 5, 70);
        // x 70 would give 700, but the start is held one frame before the end at 400.
        assertEquals(399.0D, region.getMinValue(), "the start stays before the end");
        drag(root, 35, 0);
        assertEquals(400.0D, region.getMaxValue(), "the end stays after the start");
    }
}
