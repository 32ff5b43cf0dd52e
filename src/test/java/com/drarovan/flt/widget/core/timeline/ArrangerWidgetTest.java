/*
 * Runs the whole program and, on its UI thread, builds a track with clips in the current document.
 * It shows the track in an arranger panel painted into a 1000 by 600 bitmap, then checks clip
 * colours by pixel, a drag and its undo, and hit tests by area. Another test checks TimeGrid
 * snapping directly: a time goes to the nearest line of the finest grid level whose spacing the
 * zoom makes wide enough to show. The program starts once before all tests and exits after them.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongPoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;

import unnamed.ArrangerPanel;
import unnamed.Color;
import unnamed.DocumentTrack;
import unnamed.TrackClip;
import unnamed.WidgetNavigation;
import unnamed.WidgetRoot;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.UiThread.await;
import static unnamed.UiThread.exitProgram;
import static unnamed.UiThread.onUi;
import static unnamed.UiThread.startProgram;

/**
 * The arranger of the program's document: a lane for each track with its clips over the time
 * grid; a click selects a clip, a drag moves it on the grid in one step of the history.
 */
class ArrangerWidgetTest {

    @BeforeAll
    static void start() throws Exception {
        startProgram();
    }

    @AfterAll
    static void exit() throws Exception {
        exitProgram();
    }

    /** An arranger panel of the document, shown and painted at 1000 by 600. */
    private static final class Shown {
        /**
         * The root is given an empty runnable, so nothing happens where the root calls it.
         */
        final WidgetRoot root = new WidgetRoot(() -> { });
        /**
         * The bitmap matches the root's size, so every painted pixel can be read back.
         */
        final CairoBitmap bitmap = new CairoBitmap(1000, 600);
        final ArrangerWidget arranger;

        Shown(final DocumentContext document) {
            final ArrangerPanel panel = ArrangerPanel.create("arranger");
            panel.setDocument(document);
            root.setContent(panel);
            root.setSize(1000, 600);
            // The panel is painted once on creation, so a test can read pixels straight after
            // building a Shown.
            paint();
            arranger = (ArrangerWidget) WidgetNavigation.findFirstDescendant(panel, ArrangerWidget.class);
        }

        void paint() {
            root.paint(bitmap.graphics());
        }

        /**
         * Looks through the arranger's lanes for the one showing the given track; null if none
         * does.
         */
        LaneWidget lane(final DocumentTrack track) {
            for (final Object lane : WidgetNavigation.findAllDescendants(arranger, LaneWidget.class)) {
                if (((LaneWidget) lane).getTrack() == track) {
                    return (LaneWidget) lane;
                }
            }
            return null;
        }

        int pixel(final long x, final long y) {
            // stride is the number of bytes in a row and each pixel takes four, read as one int to
            // compare with argb.
            return bitmap.pixels().getInt((int) y * bitmap.stride() + (int) x * 4);
        }
    }

    /**
     * Opaque alpha, with each channel scaled to 0–255 and rounded; red (1, 0, 0) gives 0xFFFF0000.
     */
    private static int argb(final Color c) {
        return 0xFF000000 | Math.round(c.getRed() * 255) << 16 | Math.round(c.getGreen() * 255) << 8
            | Math.round(c.getBlue() * 255);
    }

    private static TrackClip addClip(final DocumentContext document, final DocumentTrack track, final double start,
                                     final double duration) {
        final TrackClip clip = new TrackClip();
        // The clip is put on the track before its start and length are set.
        track.addClip(clip);
        clip.setStart(start);
        clip.setDuration(duration);
        return clip;
    }

    /**
     * The arranger panel shows the document's clip at its start and length; a drag moves it,
     * snapped to the beats of the zoom, and one undo puts it back.
     */
    @Test
    void theArrangerDrawsAClipThatADragMovesAndUndoPutsBack() throws Exception {
        // the main window lays its panels out after it shows
        await(() -> onUi(() -> {
            // The wait also ends if the arranger is missing, so the assertion after it reports
            // that instead of the wait going on.
            final ArrangerWidget main = (ArrangerWidget) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), ArrangerWidget.class);
            return main == null || main.getWidth() > 0 && main.getHeight() > 0;
        }));
        onUi(() -> {
            final DocumentContext document = Application.get().getDocument();
            final ArrangerWidget main = (ArrangerWidget) WidgetNavigation.findFirstDescendant(
                    Application.get().getMainWindow().getContent(), ArrangerWidget.class);
            assertNotNull(main, "the main window's arranger panel shows the arranger");
            assertTrue(main.getWidth() > 0 && main.getHeight() > 0, "it has room in the window");
            final DocumentTrack track = DocumentTrack.create();
            document.getCore().addTrack(track);
            // A clip from beat 2 lasting 4 beats.
            final TrackClip clip = addClip(document, track, 2.0, 4.0);
            // Shown builds a second arranger panel over the same document, separate from the main
            // window's.
            final Shown shown = new Shown(document);
            final LaneWidget lane = shown.lane(track);
            assertNotNull(lane, "the track has a lane");
            final LongPoint at = lane.getAbsolutePosition();
            // Half the lane's height down, in the root's coordinates, which pointer events and
            // pixel reads use too.
            final long y = at.getY() + lane.getHeight() / 2;

            // 20 pixels a beat: the clip takes x 40 to 120 of its lane
            assertEquals(argb(LaneWidget.CLIP), shown.pixel(at.getX() + 41, y));
            // One pixel in from each edge has the clip colour; two pixels out from each edge does
            // not.
            assertEquals(argb(LaneWidget.CLIP), shown.pixel(at.getX() + 119, y));
            assertNotEquals(argb(LaneWidget.CLIP), shown.pixel(at.getX() + 38, y));
            assertNotEquals(argb(LaneWidget.CLIP), shown.pixel(at.getX() + 122, y));

            // 47 pixels to the right are 2.35 beats: the clip starts at beat 4, selected
            shown.root.pointerPressed(at.getX() + 60, y, 1);
            // Pressing at 60 grabs the clip at beat 3. The 47 px move puts its start at 2 + 2.35 =
            // 4.35, which snaps to the nearest beat, 4, as TimeGrid does at 20 px a beat.
            shown.root.pointerMoved(at.getX() + 107, y);
            shown.root.pointerReleased(at.getX() + 107, y, 1);
            assertEquals(4.0, clip.getStart());
            assertSame(clip, shown.arranger.getSelectionState().getFocusedItem().get());
            shown.paint();
            // The moved clip spans x 80 to 160 and is painted in the selected colour; x 60 now
            // lies before it.
            assertEquals(argb(LaneWidget.SELECTED_CLIP), shown.pixel(at.getX() + 81, y));
            assertNotEquals(argb(LaneWidget.SELECTED_CLIP), shown.pixel(at.getX() + 60, y));

            // One undo reverts the whole drag, since the move was one step of the history.
            document.undo();
            assertEquals(2.0, clip.getStart());
            assertEquals(4.0, clip.getDuration(), "the undo took back the move alone");
            shown.paint();
            // The clip is back at 40 to 120 and still in the selected colour, so the undo leaves
            // the selection as it was.
            assertEquals(argb(LaneWidget.SELECTED_CLIP), shown.pixel(at.getX() + 41, y));
            return null;
        });
    }

    /** The arranger finds the clips whose bounds meet an area of its own space, of the lanes at its origin. */
    @Test
    void theArrangerFindsTheClipsThatMeetAnArea() throws Exception {
        onUi(() -> {
            final DocumentContext document = Application.get().getDocument();
            final DocumentTrack track = DocumentTrack.create();
            document.getCore().addTrack(track);
            final TrackClip first = addClip(document, track, 1.0, 2.0);
            final TrackClip second = addClip(document, track, 5.0, 1.0);
            final Shown shown = new Shown(document);
            final LaneWidget lane = shown.lane(track);
            // Point (0, 10) of the lane in the arranger's coordinates, a row inside the lane.
            final double y = WidgetNavigation.relativePoint(lane, 0, 10, shown.arranger).getY();

            // At 20 px a beat, first spans beats 1 to 3, x 20 to 60, and second spans beats 5 to
            // 6, x 100 to 120. An area at 30 meets the first, 50 to 110 meets both, and 70 to 90
            // falls between them.
            assertEquals(Set.of(first), shown.arranger.findItemsIn(new DoubleRectangle(30, y, 1, 1)));
            assertEquals(Set.of(first, second), shown.arranger.findItemsIn(new DoubleRectangle(50, y, 60, 1)));
            assertTrue(shown.arranger.findItemsIn(new DoubleRectangle(70, y, 20, 1)).isEmpty(), "between the clips");
            // The lane gives its clips in the order they were added to the track.
            assertEquals(List.of(first, second), lane.collectContents(false, true).getItems());
            return null;
        });
    }

    /** A time snaps to the nearest line of the finest level of the grid that the zoom shows. */
    @Test
    void timesSnapToTheFinestGridLevelThatTheZoomShows() {
        // 20 px a beat: beats show, ticks (5 px) do not
        assertEquals(4.0, new TimeGrid(new TimelineElement(0, 20, 4, null), 4).snap(4.35));
        // At 20 px a beat 4.6 is nearer 5 than 4. Below, at 40 px, 4.3 goes to the quarter tick
        // 4.25; at 2 px, 10 is nearer 16 than 0; at half a pixel, 10.3 comes back unchanged.
        assertEquals(5.0, new TimeGrid(new TimelineElement(0, 20, 4, null), 4).snap(4.6));
        // 40 px a beat: ticks of a quarter beat show
        assertEquals(4.25, new TimeGrid(new TimelineElement(0, 40, 4, null), 4).snap(4.3));
        // 2 px a beat: sections of 16 beats alone
        assertEquals(16.0, new TimeGrid(new TimelineElement(0, 2, 4, null), 4).snap(10));
        // half a pixel a beat: no level shows, the time stays
        assertEquals(10.3, new TimeGrid(new TimelineElement(0, 0.5, 4, null), 4).snap(10.3));
    }
}
