/*
 * Paints each timeline renderer into a small Cairo bitmap and compares exact ARGB pixels against
 * positions traced from the scale, usually 10 px a beat with beat 0 at x 0. The theme gives
 * measure lines, beat lines and the grid distinct pure colours, red, green and blue, so a pixel
 * tells which kind of line landed on it. STYLE colours black keys white. Records Part, Item and
 * Clip stand in for notes, lane items and clips with fixed answers. lane, paintClip and paintFades
 * build the shared setups, and pixel, argb, drawnOver and blank read back the results. The hit
 * tests query renderers with points, without painting.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineElement;
import com.drarovan.flt.widget.theme.Theme;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import com.drarovan.base.geom.DoublePoint;

import com.drarovan.flt.document.core.iface.Marker;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.drarovan.flt.document.core.iface.SlotContent;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineSession;
import com.drarovan.graphics.cairo.CairoFontFace;

import unnamed.ClipDocument;
import unnamed.ClipHolder;
import unnamed.ClipInstance;
import com.drarovan.flt.widget.core.timeline.TimelineView;

import unnamed.ClipItem;
import com.drarovan.flt.widget.core.timeline.ClipRowModel;

import unnamed.ClipLane;
import unnamed.ClipStyle;
import unnamed.CoordinateSpace;
import unnamed.Lane;
import unnamed.LaneItems;
import unnamed.StretchInfo;
import unnamed.TimelineItem;
import unnamed.ColorStyle;
import unnamed.ClipPainter;
import unnamed.Color;
import unnamed.Coordinate;
import unnamed.LaneEntry;
import unnamed.LaneType;
import unnamed.LineRenderer;
import unnamed.Loop;
import unnamed.Model;
import unnamed.Parameterized;
import unnamed.Position;
import unnamed.Renderer;
import unnamed.TimedItem;
import unnamed.EnvelopeHandle;
import unnamed.Host;
import unnamed.PaintTarget;
import unnamed.RenderContext;
import unnamed.GridContext;
import unnamed.HostConfig;
import unnamed.KeyColors;
import unnamed.Style;

import static org.junit.jupiter.api.Assertions.*;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.alpha;
import static com.drarovan.flt.widget.core.timeline.renderer.RendererFixtures.pixel;

class TimelineRenderersTest {
    private static final Color LINE = new Color(1, 0, 0);
    private static final Color HIGHLIGHT = new Color(0, 1, 0);
    private static final Color GRID = new Color(0, 0, 1);
    private static final Color KEYS = new Color(1, 1, 1);
    /**
     * Line, highlight and grid colours are pure red, green and blue, so each assertion tells a
     * measure line from a beat line or a key line.
     */
    private static final Theme THEME = new Theme(LINE, HIGHLIGHT, GRID, ColorStyle.WHITE, ColorStyle.BLACK);
    private static final Style STYLE = new Style() {
        // Every widget gets the same white from the key colours, which is the colour the keyboard
        // test expects on black-key rows.
        @Override public KeyColors getKeyColors() { return widget -> KEYS; }
        @Override public ColorStyle getSeparatorColor() { return ColorStyle.WHITE; }
    };

    /** An opaque colour as the bitmap holds it. */
    private static int argb(final Color c) {
        // Packs the colour the way an opaque pixel is held: alpha 0xFF, each channel rounded from
        // float × 255. << binds tighter than |.
        return 0xFF000000 | Math.round(c.getRed() * 255) << 16 | Math.round(c.getGreen() * 255) << 8
            | Math.round(c.getBlue() * 255);
    }

    @Test
    void timeGridDrawsItsLinesWhereTheScalePutsTheirTimes() {
        // beat 2 at x 0, 10 px a beat, 4 beats a measure: beats every 10 px, measures at beats 4 and 8
        final TimelineElement timeline = new TimelineElement(2, 10, 4, THEME);
        timeline.setBounds(0, 0, 100, 20);
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        final GraphicsOutput g = bitmap.graphics();

        // Beat 4 lies at (4 − 2) × 10 = x 20 and beat 8 at x 60, both measure starts. Beat 3 lies
        // at x 10 and beat 6, half a measure, at x 40. x 15 and x 99 fall between beat lines.
        new TimeGridRenderer(timeline).paintLines(g, 0, 20, new Bounds(0, 0, 100, 20));

        assertEquals(argb(LINE), pixel(bitmap, 20, 10), "measure at beat 4");
        assertEquals(argb(LINE), pixel(bitmap, 60, 10), "measure at beat 8");
        assertEquals(argb(HIGHLIGHT), pixel(bitmap, 10, 10), "beat 3");
        assertEquals(argb(HIGHLIGHT), pixel(bitmap, 40, 10), "half measure");
        assertEquals(0, pixel(bitmap, 15, 10));
        assertEquals(0, pixel(bitmap, 99, 10));
    }

    @Test
    void keyboardGridShadesBlackKeysAndDrawsLinesAtTheirPitches() {
        // 12 keys (0 to 11, the end exclusive) over 120 px: 10 px a key, key 11 at the top
        final ClipModel timeline = new ClipModel(0, 10, 4, THEME, 1.0, 0, STYLE);
        timeline.setBounds(0, 0, 50, 120);
        final CairoBitmap bitmap = new CairoBitmap(50, 120);

        // Key k fills y (11 − k) × 10 to 10 px below that. Key 1 covers y 100 to 110, key 10
        // covers y 10 to 20, and key 2 covers y 90 to 100.
        new KeyboardGridRenderer(timeline, new GridContext(THEME), false, true, false, new HostConfig(0, 11))
            .paint(bitmap.graphics(), new Bounds(0, 0, 50, 120));

        assertEquals(argb(KEYS), pixel(bitmap, 25, 105), "key 1 is black");
        assertEquals(argb(KEYS), pixel(bitmap, 25, 15), "key 10 is black");
        assertEquals(0, pixel(bitmap, 25, 95), "key 2 is white");
        // The line below key 5 lies at its bottom edge, (11 − 5) × 10 + 10 = y 70. The line below
        // key 12, the next C, lands at y 0. The row of key 8 ends at y 40, and no line is expected
        // there.
        assertEquals(argb(GRID), pixel(bitmap, 25, 70), "the line below F");
        assertEquals(argb(LINE), pixel(bitmap, 25, 0), "the line below the next C");
        assertEquals(0, pixel(bitmap, 25, 40), "no line below G sharp");
    }

    /** A note or clip from a time to another, which can loop and show a marker. */
    private record Part(double start, double end, Color color, double loop, boolean marker, boolean muted)
        implements LineRenderer, TimedItem {
        /**
         * A plain part: no loop, no marker, not muted.
         */
        Part(final double start, final double end, final Color color) {
            this(start, end, color, 0, false, false);
        }
        Part(final double start, final double end, final Color color, final double loop, final boolean marker) {
            this(start, end, color, loop, marker, false);
        }
        /**
         * Loop, marker and mute come straight from the record's fields. isActive and isVisible are
         * always true.
         */
        @Override public Loop getLoop() { return new Loop(loop); }
        @Override public boolean hasMarker() { return marker; }
        @Override public double getEndTime() { return end; }
        @Override public double getDuration() { return end - start; }
        @Override public Color getColor() { return color; }
        @Override public boolean isMuted() { return muted; }
        @Override public boolean isActive() { return true; }
        @Override public boolean isVisible() { return true; }
        @Override public Renderer getParentItem() { return null; }
        @Override public boolean hasType(final Class<?> type) { return false; }
        @Override public ClipLane findClipLane(final com.drarovan.flt.document.core.iface.DocumentObject d,
                                               final LaneType t, final boolean c) { return null; }
        @Override public LaneEntry getLaneEntry(final ClipLane lane) { return null; }
        @Override public Coordinate getDefaultCoordinate() {
            // A default coordinate that starts at the part's start and runs for its length, end −
            // start beats.
            return new Coordinate(new CoordinateSpace(0), start, 0, false, end - start, null);
        }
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
    void notesDrawAtTheirPitchAndTime() {
        final ClipModel timeline = new ClipModel(0, 10, 4, THEME, 1.0, 0, STYLE);
        timeline.setBounds(0, 0, 100, 120);
        final CairoBitmap bitmap = new CairoBitmap(100, 120);
        final KeyboardGridRenderer keys = new KeyboardGridRenderer(timeline, new GridContext(THEME), false, false,
            false, new HostConfig(0, 11));
        // pitch 4 from beat 3 to beat 5: its row is y 70 to 80, and it spans x 30 to 50
        final Part note = new Part(3, 5, new Color(1, 0.5, 0));
        // top comes from pixelToValue for pitch 5, and the height is the difference to pitch 4.
        // That is one key row, which the checks expect at y 70 to 80.
        final double top = keys.pixelToValue(4 + 1);
        // The 3 passed to renderNote is the note's start beat. At 10 px a beat the note then spans
        // x 30 to 50.
        new NoteRenderer(bitmap.graphics(), timeline, timeline, new ClipPainter(List.of(), null),
            new Bounds(0, 0, 100, 120), top, keys.pixelToValue(4) - top, false, null).renderNote(note, 3, false);

        assertNotEquals(0, pixel(bitmap, 40, 75));
        // x 31 at y 71 and x 48 at y 78 sit just inside opposite corners of the note's rectangle.
        // y 68 and y 81, and x 28 and x 51, sit just outside.
        assertNotEquals(0, pixel(bitmap, 31, 71));
        assertNotEquals(0, pixel(bitmap, 48, 78));
        assertEquals(0, pixel(bitmap, 40, 68), "the row above");
        assertEquals(0, pixel(bitmap, 40, 81), "the row below");
        assertEquals(0, pixel(bitmap, 28, 75), "before the note");
        assertEquals(0, pixel(bitmap, 51, 75), "after it");
    }

    private static final Color CLIP = new Color(0.8, 0.2, 0.2);

    @Test
    void headerBoxesFillTheLaneOverTheirTimesTheMutedOnesHighlighted() throws IOException {
        // Needs the font file read by lane, so this test throws IOException if that file cannot be
        // opened.
        final LaneModel lane = lane();
        final CairoBitmap bitmap = new CairoBitmap(200, 40);
        final HeaderRenderer2 header = new HeaderRenderer2(bitmap.graphics(), lane, lane, new Host() {
            @Override public boolean isSelected(final Object item) { return false; }
            @Override public boolean isFocused(final Object item) { return false; }
        }, new Bounds(0, 0, 200, 40), true);
        // beats 2 to 6 span x 20 to 60, the last pixel left out; the times 0 to 20 are visible
        header.renderItem(new Part(2, 6, CLIP), 2, 0, 20, false);
        // The muted part covers beats 10 to 14, x 100 to 140, so the sample at x 120 falls in the
        // middle of its box.
        header.renderItem(new Part(10, 14, CLIP, 0, false, true), 10, 0, 20, false);

        // The box fills the full lane height, y 0 to 39. Its last painted column is 58, and column
        // 59 is left out.
        assertEquals(argb(CLIP), pixel(bitmap, 20, 0));
        assertEquals(argb(CLIP), pixel(bitmap, 58, 39));
        assertEquals(0, pixel(bitmap, 19, 20), "before the box");
        assertEquals(0, pixel(bitmap, 59, 20), "its last pixel");
        // The muted box's colour is expected to equal CLIP.blend(HIGHLIGHT, 0.25f).
        assertEquals(argb(CLIP.blend(HIGHLIGHT, 0.25f)), pixel(bitmap, 120, 20), "a muted item, highlighted");
    }
    /**
     * A zero-length part passed as the instance. The clips' positions come only from the start and
     * end arguments of renderClip.
     */
    private static final ClipInstance INSTANCE = new Part(0, 0, CLIP);

    /** A lane of 40 px at 10 px a beat whose clips are labelled in DejaVu Sans. */
    private static LaneModel lane() throws IOException {
        final CairoFontFace face;
        // try-with-resources closes the stream once CairoFontFace has read it. A missing file
        // makes every test that builds a lane throw IOException.
        try (InputStream in = Files.newInputStream(Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"))) {
            face = new CairoFontFace(in);
        }
        // The lambda hands the same font face to every target.
        final LaneModel lane = new LaneModel(0, 10, 4, THEME, STYLE, new TimelineSession(), (target, l) -> face);
        lane.setBounds(0, 0, 200, 40);
        return lane;
    }

    /** Paints the clip of loop.wav from beat {@code start} to {@code end} into a 200 x 40 bitmap. */
    private static CairoBitmap paintClip(final double start, final double end) throws IOException {
        final LaneModel lane = lane();
        final CairoBitmap bitmap = new CairoBitmap(200, 40);
        final ClipHolder clip = new ClipHolder(new SlotContent(() -> "/samples/loop.wav"));
        // The start and end beats go straight into renderClip, so paintClip(2, 16) puts the clip
        // at x 20 to 160.
        new ClipLabelRenderer(bitmap.graphics(), lane, lane, new ClipPainter(List.of(), null),
            new Bounds(0, 0, 200, 40), 0, 40).renderClip(clip, new ClipDocument(List.of()), INSTANCE, 0, start, end,
            0, false);
        return bitmap;
    }

    @Test
    void aBareClipShowsOnlyItsBackground() throws IOException {
        final LaneModel lane = lane();
        final CairoBitmap bitmap = new CairoBitmap(200, 40);
        // The renderer is created through an empty anonymous subclass.
        new BareClipRenderer(bitmap.graphics(), lane, lane, new ClipPainter(List.of(), null),
            new Bounds(0, 0, 200, 40)) { }.renderClip(new ClipHolder(new SlotContent(() -> "/samples/loop.wav")),
            new ClipDocument(List.of()), INSTANCE, 0, 2, 6, 0, false);

        // Beats 2 to 6 span x 20 to 60. The edge columns 20 and 59 hold the plain clip colour, and
        // x 40 in the middle is plain too.
        assertEquals(argb(CLIP), pixel(bitmap, 20, 0), "no border at its edge");
        assertEquals(argb(CLIP), pixel(bitmap, 59, 39));
        assertEquals(argb(CLIP), pixel(bitmap, 40, 20), "no content");
        assertEquals(0, pixel(bitmap, 19, 20));
        assertEquals(0, pixel(bitmap, 60, 20));
    }

    /** @return whether a pixel of the area is not of the colour. */
    private static boolean drawnOver(final CairoBitmap bitmap, final int x0, final int x1, final int y0, final int y1,
                                     final int argb) {
        // Scans x0 to x1 − 1 and y0 to y1 − 1, both ends exclusive, and stops at the first pixel
        // that differs. Called with the background colour, true means something other than
        // background was drawn.
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (pixel(bitmap, x, y) != argb) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void clipDrawsItsBodyHeaderSeparatorsAndLabel() throws IOException {
        // beats 2 to 16: x 20 to 160
        final CairoBitmap bitmap = paintClip(2, 16);

        // The header is expected in CLIP changed by adjustHsb(0, -0.2, -0.05). Row 2 lies in the
        // header and rows 5 and 36 in the body.
        final int header = argb(CLIP.adjustHsb(0f, -0.2f, -0.05f));
        assertEquals(header, pixel(bitmap, 100, 2));
        assertEquals(argb(Color.BACKGROUND), pixel(bitmap, 100, 5), "the header is 4 px high");
        assertEquals(argb(Color.BACKGROUND), pixel(bitmap, 100, 36));
        // The separators sit on the first column (x 20) and the last column (x 159) of the span x
        // 20 to 160. Columns 18 and 161 stay empty.
        assertEquals(argb(Color.WHITE), pixel(bitmap, 20, 20), "left separator");
        assertEquals(argb(Color.WHITE), pixel(bitmap, 159, 20), "right separator");
        assertEquals(0, pixel(bitmap, 18, 20));
        assertEquals(0, pixel(bitmap, 161, 20));
        // "loop" from x 27, its baseline below the header
        assertTrue(drawnOver(bitmap, 27, 50, 8, 22, argb(Color.BACKGROUND)), "the label");
        assertFalse(drawnOver(bitmap, 60, 158, 8, 38, argb(Color.BACKGROUND)), "nothing after it");
    }

    /** An item of a lane at a time, its time stretched at a rate. */
    private record Item(double position, double value, double rate) implements TimelineItem {
        @Override public boolean isHandle() { return false; }
        @Override public boolean isClip() { return false; }
        /**
         * The end equals the position, so an item is a point in time.
         */
        @Override public double getEnd() { return position; }
        @Override public double getPosition() { return position; }
        @Override public double getValue() { return value; }
        @Override public <T> T getAttachment(final Class<T> type) {
            // Whatever type is asked for, the result is a StretchInfo with a constant rate.
            // Class.cast throws ClassCastException if the type asked for cannot hold it.
            return type.cast(new StretchInfo(time -> (float) rate));
        }
    }

    /** Paints the strips between the items at the bottom of a 200 x 40 view, 10 px a beat. */
    private static CairoBitmap paintFades(final Item... items) {
        final TimelineView view = new TimelineView(0, 10, 4, THEME, 1.0, 0, STYLE);
        view.setBounds(0, 0, 200, 40);
        final CairoBitmap bitmap = new CairoBitmap(200, 40);
        // The 0 and 15 passed to paintItems bound the beats shown. The clipping test expects the
        // strip to stop at beat 15, x 150.
        new ClipFadeRenderer(bitmap.graphics(), view, view, new RenderContext(1, List.of(), null),
            new Bounds(0, 0, 200, 40)).paintItems(new Lane(new LaneItems(List.of(items))), null, null, 0, 15, 0, 0,
            200, 40, 0, false, false, false, false, false, false);
        return bitmap;
    }

    @Test
    void clipFadesShowHowFastTheValueChangesOverStretchedTime() {
        // 0.2 to 0.8 over beats 2 to 6: 0.15 a beat, a strip from x 20 to 60 on the bottom 3 rows
        final CairoBitmap bitmap = paintFades(new Item(2, 0.2, 1), new Item(6, 0.8, 1));

        // 0.2 + 0.7 × 0.85 = 0.795, and 255 × 0.795 = 202.7, which rounds to 203, allowed 1. The
        // strip covers beats 2 to 6, so x 40 lies inside it and x 15 and x 65 outside.
        assertEquals(Math.round(255 * (0.2f + 0.7f * 0.85f)), alpha(bitmap, 40, 38), 1);
        assertEquals(0, alpha(bitmap, 40, 36), "above the strip");
        assertEquals(0, alpha(bitmap, 15, 38), "before the first item");
        assertEquals(0, alpha(bitmap, 65, 38), "after the last");
    }

    @Test
    void hitTestFindsTheHandleUnderThePoint() {
        final TimelineElement timeline = new TimelineElement(0, 10, 4, THEME);
        final CairoBitmap bitmap = new CairoBitmap(120, 42);
        final EnvelopeHandleRenderer renderer = new EnvelopeHandleRenderer(bitmap.graphics(), null, timeline,
            new RenderContext(1, List.of(), null), new Bounds(0, 0, 120, 42), 0, 42);
        // a ramp from 0 to 1 over local beats 4 to 8, of an item that starts at beat 2 (x 20)
        final EnvelopeHandle handle = new EnvelopeHandle(4, 8, 0, 1);
        renderer.paint(new PaintTarget(bitmap.graphics()), handle, null, 20, 100, 0, 42, 0, 0, 0, false, false, false,
            true, false, false);

        // Walks down column 70 until the first painted row. drawn stays −1 if the column is empty,
        // which fails the assertion below.
        int drawn = -1;
        for (int y = 0; y < 42 && drawn < 0; y++) {
            drawn = pixel(bitmap, 70, y) != 0 ? y : -1;
        }
        // A quarter up a 42 px row lies 42 × 0.75 = 31.5 px from the top, so 31 is expected,
        // within 2.
        assertEquals(31, drawn, 2, "a quarter up the row at beat 7");
        assertTrue(renderer.hitTest(handle, null, null, 2, 0, 0, 0, new DoublePoint(70, drawn)));
        assertFalse(renderer.hitTest(handle, null, null, 2, 0, 0, 0, new DoublePoint(70, 5)), "above the ramp");
        // x 110 is beat 11, past the ramp's end at beat 10 (x 100).
        assertFalse(renderer.hitTest(handle, null, null, 2, 0, 0, 0, new DoublePoint(110, 41)), "after its end");
    }

    private static boolean blank(final CairoBitmap bitmap) {
        // True only if every pixel is zero, that is, fully transparent.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (pixel(bitmap, x, y) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Test
    void itemsOutsideTheBoundsOrTooSmallAreNotPainted() throws IOException {
        // zoomed out to half a pixel a beat, not even sections lie 12 px apart: no grid
        final TimelineElement far = new TimelineElement(0, 0.5, 4, THEME);
        final CairoBitmap grid = new CairoBitmap(100, 20);
        new TimeGridRenderer(far).paintLines(grid.graphics(), 0, 200, new Bounds(0, 0, 100, 20));
        assertTrue(blank(grid), "no grid");

        // a note from beat 12, 8 px right of the bounds and their 12 px margin
        final ClipModel timeline = new ClipModel(0, 10, 4, THEME, 1.0, 0, STYLE);
        timeline.setBounds(0, 0, 100, 20);
        final CairoBitmap notes = new CairoBitmap(140, 20);
        new NoteRenderer(notes.graphics(), timeline, timeline, new ClipPainter(List.of(), null),
            new Bounds(0, 0, 100, 20), 0, 10, false, null).renderNote(new Part(12, 14, Color.WHITE), 12, false);
        assertTrue(blank(notes), "no note");

        // Beats 25 to 30 lie at x 250 to 300, wholly right of the 200 px bounds.
        assertTrue(blank(paintClip(25, 30)), "no clip right of the bounds");
        // 40 px leave no room for the label
        assertFalse(drawnOver(paintClip(2, 6), 21, 58, 9, 38, argb(Color.BACKGROUND)), "no label");

        // a value that changes at the rate that time passes draws no strip
        assertTrue(blank(paintFades(new Item(2, 0, 1), new Item(6, 4, 1))), "no strip");
        // half the rate, twice the stretched time: a strip again
        assertFalse(blank(paintFades(new Item(2, 0, 0.5), new Item(6, 4, 0.5))));
    }

    @Test
    void paintingStaysWithinItsBounds() {
        final TimelineElement timeline = new TimelineElement(0, 10, 4, THEME);
        final CairoBitmap bitmap = new CairoBitmap(100, 20);
        // Bounds run from x 30 to 70. Beat 3 (x 30) and beat 6 (x 60) are drawn, while beat 2 (x
        // 20) and beat 8 (x 80) fall outside and stay empty.
        new TimeGridRenderer(timeline).paintLines(bitmap.graphics(), 0, 10, new Bounds(30, 0, 40, 20));
        assertEquals(0, pixel(bitmap, 20, 10));
        assertNotEquals(0, pixel(bitmap, 30, 10));
        assertNotEquals(0, pixel(bitmap, 60, 10));
        assertEquals(0, pixel(bitmap, 80, 10));

        // the strip from beat 2 to 18 stops at the end of the 15 beats shown
        final CairoBitmap fades = paintFades(new Item(2, 0.2, 1), new Item(18, 0.8, 1));
        assertNotEquals(0, alpha(fades, 148, 38));
        assertEquals(0, alpha(fades, 152, 38));
    }

    @Test
    void handlesAreHitOnlyWithinTheirRamp() {
        final TimelineElement timeline = new TimelineElement(0, 10, 4, THEME);
        final RenderContext context = new RenderContext(1, List.of(), null);
        final Bounds bounds = new Bounds(0, 0, 120, 42);
        // a bipolar ramp from local 0 back to -4, from 0 to 1: its middle (beat -2, x 0 of an item at
        // beat 2) is 0.5, three quarters up the row
        final BipolarHandleRenderer bipolar = new BipolarHandleRenderer(null, null, timeline, context, bounds, 0, 42);
        final EnvelopeHandle back = new EnvelopeHandle(0, -4, 0, 1);
        // y 11 lies near a quarter of the 42 px row from the top (10.5), where the ramp's middle
        // value of 0.5 is drawn.
        assertTrue(bipolar.hitTest(back, null, null, 2, 0, 0, 0, new DoublePoint(0, 11)));
        // x 30 is beat 3, local beat 1, beyond the ramp's end at local 0.
        assertFalse(bipolar.hitTest(back, null, null, 2, 0, 0, 0, new DoublePoint(30, 11)), "after local 0");

        final EnvelopeHandleRenderer envelope = new EnvelopeHandleRenderer(null, null, timeline, context, bounds, 0,
            42);
        // Start and end are both local 4, a ramp of zero length. x 60 is its beat, 4 after the
        // item's start at beat 2, yet it gives no hit.
        final EnvelopeHandle point = new EnvelopeHandle(4, 4, 0, 1);
        assertFalse(envelope.hitTest(point, null, null, 2, 0, 0, 0, new DoublePoint(60, 21)), "no ramp, no hit");
    }

    /** A clip of a lane, its content starting {@code offset} after it, after the clip before it. */
    private record Clip(double position, double duration, double offset, ClipItem previous) implements ClipItem {
        @Override public boolean isHandle() { return false; }
        @Override public boolean isClip() { return true; }
        @Override public double getEnd() { return position + duration; }
        @Override public double getPosition() { return position; }
        @Override public double getValue() { return 0; }
        @Override public <T> T getAttachment(final Class<T> type) { return null; }
        @Override public double getDuration() { return duration; }
        @Override public double getStartOffset() { return offset; }
        /**
         * Ignores the wrap flag and always returns the fixed previous clip.
         */
        @Override public ClipItem getPrevious(final boolean wrap) { return previous; }
        /**
         * Claims every lane as its owner, and always reports the NOTES format.
         */
        @Override public boolean isOwnedBy(final LineRenderer lane) { return true; }
        @Override public unnamed.ClipFormat getFormat() { return unnamed.ClipFormat.NOTES; }
    }

    @Test
    void clipsAreHitWhereTheyOverlapTheClipBefore() {
        final TimelineElement timeline = new TimelineElement(0, 10, 4, THEME);
        // a clip from beat 3 to 10, then one from beat 10 that reaches 2 beats back over it (x 80 to 100)
        final Clip first = new Clip(3, 7, 0, null);
        // Its content starts 2 beats before it, at beat 8 (x 80), while the first clip runs to
        // beat 10 (x 100): that 20 px is the overlap.
        final Clip second = new Clip(10, 4, -2, first);
        final HitTestRenderer renderer = new HitTestRenderer(null, null, timeline, new ClipPainter(List.of(), null),
            new Bounds(0, 0, 200, 40), 10, 20, List.of(first, second));

        // x 95 lies in the overlap, so the second clip is found. x 75 lies in the first clip only,
        // before the overlap, and finds nothing.
        assertEquals(second, renderer.findItemAt(new DoublePoint(95, 20)));
        assertNull(renderer.findItemAt(new DoublePoint(75, 20)), "before the overlap");
        assertNull(renderer.findItemAt(new DoublePoint(95, 5)), "above the band of the clips");
        // After setHitZones(true, false), x 85 in the left half of the overlap still hits, and x
        // 95 in the right half no longer does.
        renderer.setHitZones(true, false);
        assertEquals(second, renderer.findItemAt(new DoublePoint(85, 20)));
        assertNull(renderer.findItemAt(new DoublePoint(95, 20)), "the right half");
    }

    @Test
    void clipRendererDrawsTheClipWithItsMarkerAndLoop() {
        // a row of 40 px whose clips are 19 px high, 10 px a beat; a clip from beat 2 to 14 (x 20 to
        // 140) whose last 4 beats loop
        final ClipRowModel row = new ClipRowModel(0, 10, 4, THEME, new ClipStyle(ColorStyle.WHITE));
        row.setBounds(0, 0, 200, 40);
        final CairoBitmap bitmap = new CairoBitmap(200, 40);
        final Part clip = new Part(2, 14, CLIP, 4, true);
        // Starts at beat 2 and lasts 12 beats, reaching beat 14 (x 140), with the part itself
        // attached.
        final Coordinate at = new Coordinate(new CoordinateSpace(0), 2, 0, true, 12, clip);
        new ClipRenderer(bitmap.graphics(), row, row, new ClipPainter(List.of(), null), new Bounds(0, 0, 200, 40))
            .paintClip(at, 2, clip);

        assertEquals(argb(CLIP), pixel(bitmap, 20, 10), "the outline");
        assertEquals(argb(Color.WHITE), pixel(bitmap, 60, 10), "the inside");
        assertEquals(argb(CLIP), pixel(bitmap, 25, 10), "the marker");
        // The last 4 beats loop, beats 10 to 14, x 100 to 140. x 137 lies in that section and x 95
        // just before it.
        assertNotEquals(argb(Color.WHITE), pixel(bitmap, 137, 5), "the loop");
        assertEquals(argb(Color.WHITE), pixel(bitmap, 95, 5), "before the loop");
        // The clip is 19 px high, so y 25 is below it. x 145 is past its end at x 140.
        assertEquals(0, pixel(bitmap, 60, 25), "below the clip");
        assertEquals(0, pixel(bitmap, 145, 10), "after it");
    }
}
