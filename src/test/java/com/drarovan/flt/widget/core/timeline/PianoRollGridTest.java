/*
 * Paints a PianoRollGrid into a bitmap 12 pixels wide holding 128 rows of 12 pixels each, and
 * reads the grey level in the middle of a key's row. A test Track acts as listener list, note
 * monitor and timer at once. After setTrack, a value change fired with a key and a level lands in
 * the grid's noteActive array, asks the root for a repaint and brightens that key's row. Switching
 * tracks clears the levels and unhooks the old track.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ChannelState;
import unnamed.Clip;
import unnamed.ClipRoot;
import unnamed.EditorContext;
import unnamed.ListenerList;
import unnamed.MonitorTimer;
import unnamed.NoteMonitor;
import unnamed.NoteSink;
import unnamed.PluginContext;
import unnamed.PluginHost;
import unnamed.WidgetRoot;

class PianoRollGridTest {
    /** 128 rows of 12 px; key k fills y 1536 - 12 (k + 1) to 1536 - 12 k. */
    private static final int HEIGHT = 12 * 128;

    /** A track whose sounding keys the test sets. */
    private static final class Track extends ListenerList implements PluginHost, NoteMonitor, MonitorTimer {
        /**
         * Set by start and cleared by stop, so a test can tell whether the grid started the timer.
         */
        boolean timerRunning;

        void sound(final int key, final float level) {
            // Notifies the listeners of this list, which include the grid once setTrack has been
            // called; the third argument is always null.
            fireValueChanged(key, level, null);
        }

        @Override
        public PluginContext getContext() {
            return null;
        }

        @Override
        public NoteMonitor getHost() {
            // getHost and getTimer both return the track itself, so the grid reaches the monitor
            // and the timer through the same object whose listeners it joins.
            return this;
        }

        @Override
        public NoteSink getNoteSink() {
            return null;
        }

        @Override
        public ChannelState getChannelState() {
            return null;
        }

        @Override
        public MonitorTimer getTimer() {
            return this;
        }

        @Override
        public void start() {
            timerRunning = true;
        }

        @Override
        public void stop() {
            timerRunning = false;
        }
    }

    private static PianoRollGrid grid() {
        // The editor context's supplier always answers true.
        return PianoRollGrid.create(new Clip(), new EditorContext(() -> true), new ClipRoot());
    }

    /** @return the grey level of the key's row at x */
    private static int grey(final CairoBitmap bitmap, final int key, final int x) {
        // Key k's row ends at 1536 - 12k, so 6 above that is the row's middle line; for key 60
        // this is 1536 - 720 - 6 = 810.
        final int y = HEIGHT - 12 * key - 6;
        // Each pixel takes four bytes, so the offset is y times stride plus x times 4; masking
        // with 0xFF keeps one 8-bit channel, which for a grey pixel equals the grey level.
        return bitmap.pixels().getInt(y * bitmap.stride() + x * 4) & 0xFF;
    }

    private static CairoBitmap paint(final WidgetRoot root) {
        final CairoBitmap bitmap = new CairoBitmap(12, HEIGHT);
        root.paint(bitmap.graphics());
        return bitmap;
    }

    @Test
    void drawsTheKeysAndLightsTheKeysThatTheTrackSounds() {
        final AtomicInteger repaints = new AtomicInteger();
        // The root's callback counts repaint requests; the test compares the count before and
        // after a key sounds.
        final WidgetRoot root = new WidgetRoot(repaints::incrementAndGet);
        final PianoRollGrid grid = grid();
        root.setContent(grid);
        root.setSize(12, HEIGHT);
        final Track track = new Track();
        grid.setTrack(track);

        CairoBitmap bitmap = paint(root);
        // Key 60 is a white key: 0.7 × 255 = 178.5, allowed off by one.
        assertEquals(0.7 * 255, grey(bitmap, 60, 5), 1, "a white key in 0.7 grey");
        // Key 61 is black: at x 3 the dark body is read, while at x 10 its row shows the lighter
        // white keys beside it, so the black body spans only part of the width.
        assertTrue(grey(bitmap, 61, 3) < 0x50, "a black key dark");
        assertTrue(grey(bitmap, 61, 10) > 0xA0, "the white keys beside a black key's body");

        final int before = repaints.get();
        track.sound(60, 1f);
        assertTrue(repaints.get() > before, "a sounding key asks for a paint");
        bitmap = paint(root);
        // A level of 1 on key 60 lifts its row to 0.9 grey, about 229.5, while the silent key 62
        // stays at 0.7.
        assertEquals(0.9 * 255, grey(bitmap, 60, 5), 1, "a sounding white key in 0.9 grey");
        assertEquals(0.7 * 255, grey(bitmap, 62, 5), 1);
    }

    @Test
    void aNewTrackStartsWithSilentKeysAndTheOldTrackNoLongerReachesTheGrid() {
        final PianoRollGrid grid = grid();
        final Track first = new Track();
        final Track second = new Track();
        grid.setTrack(first);
        first.sound(64, 0.5f);
        // The test reads noteActive directly, so that field must stay reachable from this package.
        assertEquals(0.5f, grid.noteActive[64]);
        // the grids that create makes edit nothing, so attaching a track starts no timer
        assertFalse(first.timerRunning);

        // The switch zeroes the level left by the first track and detaches it: a later sound on
        // the first track leaves 0, while one on the second sets 1.
        grid.setTrack(second);
        assertEquals(0f, grid.noteActive[64]);
        first.sound(64, 1f);
        assertEquals(0f, grid.noteActive[64]);
        second.sound(64, 1f);
        assertEquals(1f, grid.noteActive[64]);
    }
}
