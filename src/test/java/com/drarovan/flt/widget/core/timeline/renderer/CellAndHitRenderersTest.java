/*
 * Checks cell, hit and track-region renderers, either by painting into small Cairo bitmaps and
 * reading pixel alpha back through RendererFixtures, or by querying positions and widths directly.
 * Each test builds a renderer on a scale of 10 px a beat, or 20.4 px a row for the grid, and
 * compares the result against numbers traced from that scale. The fixtures keep the results easy
 * to read. Every theme colour is the same red, the note and row match each other, and the rules
 * and events hand themselves back as hits, so collected hits compare by identity.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.Transform;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.util.List;

import unnamed.Cell;
import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.Entry;
import unnamed.Event;
import unnamed.LineRenderer;
import unnamed.Note;
import unnamed.PluginHost;
import unnamed.RenderContext;
import unnamed.Rule;
import unnamed.Slice;
import com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.NoSelection;
import com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.View;

import static org.junit.jupiter.api.Assertions.*;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.alpha;

class CellAndHitRenderersTest {
    private static final Color RED = new Color(1, 0, 0);
    /**
     * Every theme slot gets the same red, so these tests only ask whether a pixel was painted
     * (non-zero alpha), never which theme colour it took.
     */
    private static final Theme THEME = new Theme(RED, RED, RED, ColorStyle.WHITE, ColorStyle.BLACK);

    /** A note of 2 beats at full velocity, in every row. */
    private static final class FullNote implements Note {
        @Override public int getPitch() { return 60; }
        @Override public double getVelocity() { return 1; }
        @Override public int getChannel() { return 0; }
        @Override public double getLength() { return 2; }
        /**
         * Answers true for any row, so whichever row the renderer passes, the note counts as
         * belonging to it.
         */
        @Override public boolean belongsTo(final Cell row) { return true; }
    }

    private static final class Row extends Cell {
        Row() { super(null, 0, 0); }
        /**
         * A fixed opaque colour, so a drawn cell always leaves non-zero alpha.
         */
        @Override public Color getColor() { return RED; }
    }

    /**
     * The lambda implements Rule's single method by returning the given length. Read as beats at
     * 10 px a beat, rule(2) covers 20 px from wherever it is collected.
     */
    private static Rule rule(final double length) {
        return () -> length;
    }

    private static Event event() {
        return new Event() {
            // Both overloads return the event itself, so getHits yields the very objects passed to
            // collect and the list compares by identity.
            @Override public Object toHit(final LineRenderer lane, final int row, final Transform t) { return this; }
            @Override public Object toHit(final Slice p, final Entry e, final LineRenderer l, final int row,
                                          final Transform t) { return this; }
        };
    }

    @Test
    void theHitCollectorKeepsWhatLiesInItsRectangleInOrder() {
        // 10 px a beat; the rectangle spans x 45 to 55
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        final ClipFadeRenderer timeline = new ClipFadeRenderer(bitmap.graphics(),
            new ClipModel(0, 10, 4, THEME, 1, 0, null), new TimelineElement(0, 10, 4, THEME),
            new RenderContext(1, List.of(), null), new Bounds(0, 0, 100, 20));
        // The rectangle covers the full 20 px height, so only the x extents of the collected items
        // decide whether they are hits.
        final HitCollector collector = new HitCollector(timeline, new DoubleRectangle(45, 0, 10, 20));

        final Rule across = rule(2);
        final Rule after = rule(2);
        final Event at = event();
        final Event before = event();
        collector.collect(across, 4, false); // x 40 to 60
        collector.collect(after, 6, false); // x 60 to 80
        collector.collect(at, 5, 0, 20); // x 50
        collector.collect(before, 2, 0, 20); // x 20

        // Across (40 to 60) contains 45 to 55, and at's x 50 lies inside. After starts at 60 and
        // before sits at 20, both outside. Hits keep the order of the collect calls, with rules
        // and events interleaved rather than grouped by kind.
        assertEquals(List.of(across, at), collector.getHits());
    }

    @Test
    void gridCellsLieByRowAndAreAsWideAsTheRowSpacingLessAGap() {
        // 20.4 px a row: row 0 at 21.4, row 1 at 41.8, cells 18 px wide
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        // The expected positions fit (row + 1) × 20.4 + 1: row 0 gives 21.4, and row 1 gives 2 ×
        // 20.4 + 1 = 41.8.
        final GridCellRenderer renderer = new GridCellRenderer(bitmap.graphics(),
            new Timeline(0, 20.4, 0, 4, THEME), new View(), null, new NoSelection(), new Bounds(0, 0, 100, 20));

        assertEquals(21.4, renderer.positionOf(0), 1e-9);
        assertEquals(41.8, renderer.positionOf(1), 1e-9);
        // The width is queried with a null cell and row 7; the expected 18 is the 20.4 spacing
        // less 2.4.
        assertEquals(18, renderer.getWidth(null, 7), 0);

        // Rows lie along x here, so row 1's cell spans x 41.8 to 59.8. That puts x 50 inside it, x
        // 30 in row 0's span and x 70 past the cell.
        renderer.renderCell(new FullNote(), new Row(), 1, 0, false);
        assertNotEquals(0, alpha(bitmap, 50, 10), "the cell of row 1 is drawn");
        assertEquals(0, alpha(bitmap, 30, 10), "nothing is drawn at row 0");
        assertEquals(0, alpha(bitmap, 70, 10), "nor after the cell");
    }

    @Test
    void lengthBasedCellsSpanTheWholeModelFromTheirTime() {
        // the lane is 100 px wide at 10 px a beat: 10 beats
        final LaneModel lane = new LaneModel(0, 10, 4, THEME, null, null, null);
        lane.setBounds(0, 0, 100, 20);
        final LengthBasedRenderer renderer = new LengthBasedRenderer(new CairoBitmap(100, 20).graphics(), lane,
            new TimelineElement(0, 10, 4, THEME), new RenderContext(1, List.of(), null), new Bounds(0, 0, 100, 20));

        // The position is the time times the scale: beat 2 × 10 px = x 20.
        assertEquals(20, renderer.getPosition(null, 2, null, null), 1e-9);
        // The width is the full 100 px of the lane, not the 80 px left after x 20, so the cell is
        // expected to reach x 120, past the lane's right edge.
        assertEquals(100, renderer.getWidth(null, 2), 1e-9);
    }

    @Test
    void aTrackRegionFillsAnElementFromItsStartToItsEnd() {
        // 10 px a beat: an element from beat 2 to beat 5 spans x 20 to 50
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        // Only isLocked answers anything (true). Every other accessor returns null.
        final PluginHost locked = new PluginHost() {
            @Override public unnamed.PluginContext getContext() { return null; }
            @Override public unnamed.NoteMonitor getHost() { return null; }
            @Override public unnamed.NoteSink getNoteSink() { return null; }
            @Override public unnamed.ChannelState getChannelState() { return null; }
            @Override public boolean isLocked() { return true; }
        };
        final TimelineElement timeline = new TimelineElement(0, 10, 4, THEME);
        final TrackRegionRenderer renderer = new TrackRegionRenderer(bitmap.graphics(), locked, timeline, timeline,
            new TrackModel() { }, new RenderContext(1, List.of(), null), new Bounds(0, 0, 100, 20), false, List.of(),
            false, null);
        // Colour and fill are set before renderElement, so the filled area between the element's
        // edges carries red alpha.
        renderer.setColor(RED);
        renderer.setDrawFill(true);
        renderer.renderElement(new Object(), 2, 5, 0, 0);

        // The pixels at x 21 and 48 lie just inside the span of 20 to 50, and those at 15 and 55
        // lie 5 px outside each end.
        assertNotEquals(0, alpha(bitmap, 21, 10));
        assertNotEquals(0, alpha(bitmap, 48, 10));
        assertEquals(0, alpha(bitmap, 15, 10));
        assertEquals(0, alpha(bitmap, 55, 10));
    }
}
