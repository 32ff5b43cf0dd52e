/*
 * Drives a VelocityZoneCanvas through a WidgetRoot with pointer events and reads the zones' bounds
 * afterwards. At 256 pixels for 128 values, pixel x stands for value x / 2. The tests expect a
 * press to take whichever edge of the focused zone is nearer. The same change of value then goes
 * to that edge of every selected zone, held within 0..127.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ZoneCanvasDragTest {

    /** A zone of a multisample: its type has no other concrete form. */
    static class Zone extends Slot2 {
        @Override
        protected void applyName(final String name) {
        }
    }

    /** A canvas 256 pixels wide, so each of the 128 values is 2 pixels, in a window. */
    private static WidgetRoot window(final VelocityZoneCanvas canvas) {
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(canvas);
        // The window is 40 high, so the y of 20 used by every press lies in the middle of the
        // canvas.
        root.setSize(256, 40);
        return root;
    }

    static Zone zone(final int low, final int high) {
        final Zone zone = new Zone();
        zone.setLowerBound(low);
        zone.setUpperBound(high);
        return zone;
    }

    private static void drag(final WidgetRoot root, final double fromX, final double toX) {
        // Button 1 is pressed, moved once and released at the target, so each drag is a single
        // step from fromX to toX.
        root.pointerPressed(fromX, 20, 1);
        root.pointerMoved(toX, 20);
        root.pointerReleased(toX, 20, 1);
    }

    @Test
    void aDragMovesTheNearerEdgeOfEverySelectedZone() {
        final SelectionModel selection = new SelectionModel(null, true);
        final Zone other = zone(10, 50);
        final Zone focused = zone(20, 80);
        selection.select(other);
        selection.select(focused);
        final WidgetRoot root = window(new VelocityZoneCanvas(selection));

        // the focused range spans pixels 40..162: a press at 50 takes its start, 20 px are 10 values
        drag(root, 50, 70);
        assertEquals(30, focused.getLowerBound());
        // The other zone moved from 10 to 20, the same +10 as the focused zone, rather than being
        // set to the focused zone's value.
        assertEquals(20, other.getLowerBound());
        assertEquals(80, focused.getUpperBound());

        // a press near the end takes the end
        drag(root, 150, 130);
        // Pixel 150 is nearer the end at 162 than the start at 40. A -20 px drag is -10 values, so
        // 80 becomes 70 and the other zone's end of 50 becomes 40.
        assertEquals(70, focused.getUpperBound());
        assertEquals(40, other.getUpperBound());
    }

    @Test
    void aDragStopsAtTheEndsOfTheValues() {
        final SelectionModel selection = new SelectionModel(null, true);
        final Zone zone = zone(5, 120);
        selection.select(zone);
        final WidgetRoot root = window(new VelocityZoneCanvas(selection));

        drag(root, 12, -200);
        // 12 to -200 is -212 px, or -106 values from 5, so the lower bound stops at 0.
        assertEquals(0, zone.getLowerBound());
        drag(root, 240, 600);
        // 240 to 600 is +360 px, or +180 values from 120, so the upper bound stops at 127.
        assertEquals(127, zone.getUpperBound());
    }

    @Test
    void eachMoveCountsFromWhereTheDragBegan() {
        final SelectionModel selection = new SelectionModel(null, true);
        final Zone zone = zone(120, 127);
        selection.select(zone);
        final WidgetRoot root = window(new VelocityZoneCanvas(selection));

        root.pointerPressed(241, 20, 1);
        root.pointerMoved(281, 20);
        // +40 px would add 20 to 120, so the bound stops at 127.
        assertEquals(127, zone.getLowerBound());
        root.pointerMoved(231, 20);
        root.pointerReleased(231, 20, 1);
        // The second move counts from the press at 241, not from the held position. 231 - 241 =
        // -10 px, or -5 values, so 120 becomes 115; counting from 127 would have given 122.
        assertEquals(115, zone.getLowerBound());
    }
}
