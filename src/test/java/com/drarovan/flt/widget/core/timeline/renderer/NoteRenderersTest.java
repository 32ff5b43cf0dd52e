/*
 * Checks the outline, preview and filtering renderers of notes on a scale of 10 px a beat,
 * starting at x 0, by reading pixel alpha from 100 px wide bitmaps. Span and State are fixed
 * stubs: visible, active, unmuted, of zero duration, with the note colour, and with draw methods
 * that do nothing. They only supply the colour and visibility the renderers ask for, so anything
 * in the bitmap comes from the renderer under test. In the paintNote calls, the two numbers after
 * the state give the span's x range, the next two the note's start and end beats, and the next two
 * its y and height. Notes are hidden through NoteModel.setVisible. A note moves with the drag
 * offset either because it is in the RenderContext's list or because its parent is.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.document.core.iface.Marker;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.util.List;

import unnamed.ClipLane;
import unnamed.Color;
import unnamed.ColorStyle;
import unnamed.Coordinate;
import unnamed.LaneEntry;
import unnamed.LaneType;
import unnamed.Loop;
import unnamed.Model;
import unnamed.Parameterized;
import unnamed.Position;
import unnamed.Renderer;
import unnamed.NoteModel;
import unnamed.NoteState;
import unnamed.RenderContext;
import unnamed.SpanModel;

import static org.junit.jupiter.api.Assertions.*;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.alpha;

class NoteRenderersTest {
    private static final Color NOTE = new Color(1, 0, 0);
    private static final Theme THEME = new Theme(NOTE, NOTE, NOTE, ColorStyle.WHITE, ColorStyle.BLACK);

    /** A span of a lane, which draws nothing itself. */
    private static final class Span extends SpanModel {
        @Override public boolean isVisible() { return true; }
        @Override public double getDuration() { return 0; }
        @Override public double getEndTime() { return 0; }
        @Override public boolean isMuted() { return false; }
        @Override public boolean isActive() { return true; }
        @Override public boolean hasMarker() { return false; }
        @Override public Color getColor() { return NOTE; }
        @Override public Loop getLoop() { return new Loop(0); }
        @Override public Renderer getParentItem() { return null; }
        @Override public boolean hasType(final Class<?> type) { return false; }
        @Override public ClipLane findClipLane(final com.drarovan.flt.document.core.iface.DocumentObject d,
                                               final LaneType t, final boolean c) { return null; }
        @Override public LaneEntry getLaneEntry(final ClipLane lane) { return null; }
        @Override public Coordinate getDefaultCoordinate() { return null; }
        @Override public Model getModel() { return null; }
        @Override public void drawLine(Marker a, double b, double c, Marker d, double e, double f, Parameterized p) { }
        @Override public void drawStroke(Marker a, double b, double c, Marker d, double e, double f, Parameterized p) { }
        @Override public void drawPositionedLine(Marker a, Position b, double c, double d, ClipLane e, double f,
                                                 double g, Parameterized p) { }
        @Override public void drawPositionedStroke(Marker a, Position b, double c, double d, ClipLane e, double f,
                                                   double g, Parameterized p) { }
        @Override public void drawText(String s, double a, int b, int c, double d) { }
    }

    /** The state of a note: its colour. */
    private static final class State extends NoteState {
        @Override public boolean isVisible() { return true; }
        @Override public double getDuration() { return 0; }
        @Override public double getEndTime() { return 0; }
        @Override public boolean isMuted() { return false; }
        @Override public boolean isActive() { return true; }
        @Override public boolean hasMarker() { return false; }
        @Override public Color getColor() { return NOTE; }
        @Override public Loop getLoop() { return new Loop(0); }
        @Override public Renderer getParentItem() { return null; }
        @Override public boolean hasType(final Class<?> type) { return false; }
        @Override public ClipLane findClipLane(final com.drarovan.flt.document.core.iface.DocumentObject d,
                                               final LaneType t, final boolean c) { return null; }
        @Override public LaneEntry getLaneEntry(final ClipLane lane) { return null; }
        @Override public Coordinate getDefaultCoordinate() { return null; }
        @Override public Model getModel() { return null; }
        @Override public void drawLine(Marker a, double b, double c, Marker d, double e, double f, Parameterized p) { }
        @Override public void drawStroke(Marker a, double b, double c, Marker d, double e, double f, Parameterized p) { }
        @Override public void drawPositionedLine(Marker a, Position b, double c, double d, ClipLane e, double f,
                                                 double g, Parameterized p) { }
        @Override public void drawPositionedStroke(Marker a, Position b, double c, double d, ClipLane e, double f,
                                                   double g, Parameterized p) { }
        @Override public void drawText(String s, double a, int b, int c, double d) { }
    }

    @Test
    void highlightOutlinesANoteUpToTheEndOfItsLane() {
        // beat 0 at x 0, 10 px a beat: a note at beat 2 whose lane ends 3 beats on spans x 20 to 50
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        // The last two arguments of paintNote are the start beat, 2, and the number of beats to
        // the lane's end, 3.
        new HighlightRenderer(bitmap.graphics(), null, new TimelineElement(0, 10, 4, THEME), null,
            new Bounds(0, 0, 100, 20), List.of(), 0, 0).paintNote(new Span(), 2, 3, NOTE);

        // Column 20 and column 49 are the left and right edges of the x 20 to 50 span, and the
        // middle at 35 stays empty because only the outline is drawn.
        assertNotEquals(0, alpha(bitmap, 20, 10), "left edge");
        assertNotEquals(0, alpha(bitmap, 49, 10), "right edge");
        assertEquals(0, alpha(bitmap, 35, 10), "an overlay is not filled");
        assertEquals(0, alpha(bitmap, 60, 10));
    }

    @Test
    void aSpanAtTheEndOfItsLaneIsStillOnePixelWide() {
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        // Starts at beat 5 (x 50) with no beats left in the lane, yet the expected outline still
        // covers x 50 and stops before x 53.
        new HighlightRenderer(bitmap.graphics(), null, new TimelineElement(0, 10, 4, THEME), null,
            new Bounds(0, 0, 100, 20), List.of(), 0, 0).paintNote(new Span(), 5, 0, NOTE);

        assertNotEquals(0, alpha(bitmap, 50, 10));
        assertEquals(0, alpha(bitmap, 53, 10));
    }

    @Test
    void previewOutlinesANoteFromItsStartToItsEnd() {
        // 10 px a beat: a note from beat 2 to beat 5 spans x 20 to 50
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        // The span argument covers the whole 100 px bitmap, so only the note's beats 2 to 5 (x 20
        // to 50) limit where it is drawn.
        new PreviewRenderer(bitmap.graphics(), null, new TimelineElement(0, 10, 4, THEME), null,
            new Bounds(0, 0, 100, 20), 0, 0, List.of())
            .paintNote(null, new NoteModel(60, 0), new State(), 0, 100, 2, 5, 0, 20, 0,
                false, false, false, false, false, true);

        assertNotEquals(0, alpha(bitmap, 20, 10), "left edge");
        assertNotEquals(0, alpha(bitmap, 49, 10), "right edge");
        assertEquals(0, alpha(bitmap, 35, 10), "a preview is not filled");
    }

    @Test
    void filteredDrawsOnlyVisibleNotesThatStartInTheSpan() {
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        final FilteredRenderer renderer = new FilteredRenderer(bitmap.graphics(), null,
            new TimelineElement(0, 10, 4, THEME), new RenderContext(1, List.of(), null),
            new Bounds(0, 0, 100, 20), 0, 0, List.of());
        final NoteModel hidden = new NoteModel(60, 0);
        hidden.setVisible(false);
        // the span runs from x 0 to 30
        renderer.paintNote(null, hidden, new State(), 0, 30, 0, 1, 0, 20, 0, false, false, false, false, false, true);
        // Starts at beat 2 (x 20), inside the span of x 0 to 30, so it is drawn and x 25 is
        // painted.
        renderer.paintNote(null, new NoteModel(61, 0), new State(), 0, 30, 2, 3, 0, 20, 0,
            false, false, false, false, false, true);
        // Starts at beat 4 (x 40), past the span's end at 30, so nothing appears at x 45.
        renderer.paintNote(null, new NoteModel(62, 0), new State(), 0, 30, 4, 5, 0, 20, 0,
            false, false, false, false, false, true);

        assertEquals(0, alpha(bitmap, 5, 10), "hidden");
        assertNotEquals(0, alpha(bitmap, 25, 10), "in the span");
        assertEquals(0, alpha(bitmap, 45, 10), "starts after the span");
    }

    @Test
    void selectedNotesAndTheirChildrenMoveByTheDragOffset() {
        final NoteModel parent = new NoteModel(60, 0);
        final NoteModel child = new NoteModel(60, 0, parent);
        final CairoBitmap bitmap = new CairoBitmap(100, 40);
        // The parent is the only note in the RenderContext list, and the 30 passed before the
        // empty list is the drag offset in pixels.
        final FilteredRenderer renderer = new FilteredRenderer(bitmap.graphics(), null,
            new TimelineElement(0, 10, 4, THEME), new RenderContext(1, List.of(parent), null),
            new Bounds(0, 0, 100, 40), 0, 30, List.of());
        // a drag of 30 px: both notes from beat 1 to 2 show at x 40 to 50
        renderer.paintNote(null, parent, new State(), 0, 100, 1, 2, 0, 20, 0, false, false, false, false, false, true);
        // The child is drawn in the row from y 20 to 40. It is not in the list itself, yet it is
        // expected to move with its parent, as the checks at y 30 show.
        renderer.paintNote(null, child, new State(), 0, 100, 1, 2, 20, 20, 0, false, false, false, false, false, true);

        assertEquals(0, alpha(bitmap, 15, 10));
        assertNotEquals(0, alpha(bitmap, 45, 10), "the selected note");
        assertEquals(0, alpha(bitmap, 15, 30));
        assertNotEquals(0, alpha(bitmap, 45, 30), "its child");
    }
}
