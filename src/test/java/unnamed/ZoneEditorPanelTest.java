/*
 * Checks velocity editing at the level of the whole ZoneEditorPanel. A pointer drag is made on the
 * velocity canvas found inside the laid-out panel. ZoneActions.shiftVelocity is shown to move
 * whole zones: each zone is held inside 0..127 on its own while its span is kept.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static unnamed.ZoneCanvasDragTest.zone;

class ZoneEditorPanelTest {

    /** Where the zones come from, with the editor's state. */
    static class Source implements WarpSource {
        private final ZoneEditorState state = new ZoneEditorState();

        @Override
        public int indexOf(final MultiSampleData zone) {
            // Every zone gets -1 here, and getRuler below gives null.
            return -1;
        }

        @Override
        public ZoneEditorState getEditorState() {
            return state;
        }

        @Override
        public String getName() {
            return "Samples";
        }

        @Override
        public SampleRuler getRuler() {
            return null;
        }
    }

    @Test
    void aDragOnThePanelsVelocityCanvasMovesTheFocusedZonesEdge() {
        final ZoneCanvasDragTest.Zone zone = zone(20, 80);
        // The list also holds an unselected full-range zone; only the selected zone's bounds are
        // checked after the drag.
        final List<MultiSampleData> zones = new ArrayList<>(List.of(zone(0, 127), zone));
        final SelectionModel selection = new SelectionModel(null, true);
        selection.select(zone);
        final ZoneEditorPanel panel = ZoneEditorPanel.create(new Source(), new ChangeEvent(zones), selection);
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(panel);
        root.setSize(1200, 400);
        // Layout runs by hand before the canvas's absolute position and size are read below.
        panel.layout();

        final VelocityZoneCanvas canvas = (VelocityZoneCanvas) WidgetNavigation.findFirstDescendant(panel, VelocityZoneCanvas.class);
        assertNotNull(canvas);
        final LongPoint origin = canvas.getAbsolutePosition();
        // Pixels per velocity value come from the laid-out width rather than a fixed size, because
        // the panel decides how wide the canvas is.
        final double step = canvas.getWidth() / 128.0;
        final double y = origin.getY() + canvas.getHeight() / 2.0;
        // a press just inside the range's start takes the start; 10 values to the right move it by 10
        root.pointerPressed(origin.getX() + 21 * step, y, 1);
        // Value 21 is one inside the start at 20. Moving to value 31 adds 10, so the lower bound
        // goes from 20 to 30 and the upper stays 80.
        root.pointerMoved(origin.getX() + 31 * step, y);
        root.pointerReleased(origin.getX() + 31 * step, y, 1);

        assertEquals(30, zone.getLowerBound());
        assertEquals(80, zone.getUpperBound());
    }

    @Test
    void theVelocityKeysShiftTheSelectedZonesWithinTheValues() {
        final ZoneCanvasDragTest.Zone low = zone(2, 40);
        final ZoneCanvasDragTest.Zone high = zone(100, 120);
        final SelectionModel selection = new SelectionModel(null, true);
        selection.select(low);
        selection.select(high);
        final ZoneActions actions = new ZoneActions(new ChangeEvent(new ArrayList<>(List.of(low, high))), selection);

        // -16 would take low from 2 to -14, so it stops at 0 and its upper bound goes from 40 to
        // 38, keeping the span of 38. High is shifted on its own by the full 16, from 100..120 to
        // 84..104.
        actions.shiftVelocity(List.of(low, high), -16);
        assertEquals(0, low.getLowerBound());
        assertEquals(38, low.getUpperBound());
        assertEquals(84, high.getLowerBound());
        actions.shiftVelocity(List.of(high), 16);
        // The first +16 brings high back to 100..120. The second would reach 136, so it stops at
        // 127, with the lower bound at 107 and the span of 20 kept.
        actions.shiftVelocity(List.of(high), 16);
        assertEquals(127, high.getUpperBound());
        assertEquals(107, high.getLowerBound());
    }
}
