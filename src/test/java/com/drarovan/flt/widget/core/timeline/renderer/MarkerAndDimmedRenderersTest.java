/*
 * Checks MarkerLineRenderer's marker geometry and drawing, and DimmedEventRenderer's handling of
 * note and non-note entries. Both render on a scale of 10 px a beat into small bitmaps. The checks
 * read pixel alpha for marker shapes, and the red channel for the dimmed colour.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.Timeline;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.util.List;

import unnamed.Clip;
import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.Entry;
import unnamed.MarkerItem;
import unnamed.Note;
import unnamed.RenderContext;
import unnamed.Track;
import com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.NoSelection;
import com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.View;

import static org.junit.jupiter.api.Assertions.*;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.pixel;

class MarkerAndDimmedRenderersTest {
    private static final Color RED = new Color(1, 0, 0);
    private static final Theme THEME = new Theme(RED, RED, RED, ColorStyle.WHITE, ColorStyle.BLACK);

    /** A note at full velocity. */
    private static final class NoteEntry extends Entry implements Note {
        @Override public int getPitch() { return 60; }
        @Override public double getVelocity() { return 1; }
        @Override public int getChannel() { return 0; }
    }

    @Test
    void aMarkerIsATriangleWithADottedLineAtItsRightEdge() {
        // 10 px a beat: a marker's end is its time's x, floored; it starts 9 px before
        final CairoBitmap bitmap = new CairoBitmap(60, 20);
        final TimelineElement timeline = new TimelineElement(0, 10, 4, THEME);
        final MarkerLineRenderer renderer = new MarkerLineRenderer(bitmap.graphics(), timeline, timeline,
            new RenderContext(1, List.of(), null), new Bounds(0, 0, 60, 20));
        renderer.setMarkerColor(RED);
        final MarkerItem marker = new MarkerItem() { };
        // 2.35 beats × 10 = 23.5, floored to 23, and the start is 9 px earlier, at 14.
        assertEquals(23, renderer.getEnd(marker, 2.35), 0);
        assertEquals(14, renderer.getStart(marker, 2.35), 0);

        // a marker from x 10 to 30: the line lies on column 30, from y 1 to 19
        renderer.drawEvent(bitmap.graphics(), marker, 0, null, false, false, 10, 0, 20, 20);
        assertNotEquals(0, pixel(bitmap, 15, 10) >>> 24, "the triangle is filled");
        assertEquals(0, pixel(bitmap, 5, 10) >>> 24, "nothing is drawn before the marker");
        assertEquals(0, pixel(bitmap, 35, 10) >>> 24, "nor after its line");
        // Counts the painted pixels in column 30 over rows 1 to 18, 18 rows in all. A dotted line
        // gives more than none but fewer than all.
        int inked = 0;
        for (int y = 1; y < 19; y++) {
            inked += (pixel(bitmap, 30, y) >>> 24) != 0 ? 1 : 0;
        }
        assertTrue(inked > 0 && inked < 18, "the line is dotted: " + inked);

        // markers narrower than 2 px are not drawn
        final CairoBitmap narrow = new CairoBitmap(60, 20);
        // A width of 1.5 px, below the 2 px the test takes as the minimum, so nothing appears even
        // at x 11, one pixel inside.
        renderer.drawEvent(narrow.graphics(), marker, 0, null, false, false, 10, 0, 1.5, 20);
        assertEquals(0, pixel(narrow, 11, 10) >>> 24);
    }

    @Test
    void dimmedNotesAreDrawnDimmerThanTheirTrackColourAndOtherEntriesNotAtAll() {
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        final DimmedEventRenderer renderer = new DimmedEventRenderer(bitmap.graphics(), null,
            new Timeline(0, 10, 0, 4, THEME), new View(), new TrackModel() { }, new NoSelection(),
            new Bounds(0, 0, 100, 20), false, null);
        renderer.setDrawFill(true);
        final Track track = new Track(null) {
            @Override public Color getColor() { return RED; }
        };

        // a note in a clip at beat 2.5 lies at x 25
        final Clip clip = new Clip();
        clip.setTime(2.5);
        // The position comes from the clip's time, 2.5 beats × 10 = x 25, not from the entry or
        // the track.
        assertEquals(25, renderer.getPosition(clip, 0, new NoteEntry(), track), 0);

        // The note is drawn over x 20 to 40 and the plain entry over x 60 to 80. The samples at x
        // 30 and x 70 fall in each.
        renderer.drawEvent(bitmap.graphics(), null, 0, new NoteEntry(), track, 20, 40, true, false, 20, 40, 2, 0,
            false);
        renderer.drawEvent(bitmap.graphics(), null, 0, new Entry(), track, 60, 80, true, false, 60, 80, 2, 0, false);

        // the full red of the note's track, blended most of the way to the base colour
        final int note = pixel(bitmap, 30, 10);
        // The dimmed note stays fully opaque. Only its red is reduced, to strictly between 0 and
        // 128.
        assertEquals(255, note >>> 24);
        final int red = note >> 16 & 0xff;
        assertTrue(red > 0 && red < 128, "dimmed red: " + red);
        assertEquals(0, pixel(bitmap, 70, 10) >>> 24, "an entry that is no note is not drawn");
    }
}
