/*
 * Tests UndoContext on a small document built by document(). Attribute and item changes are
 * grouped into steps, undone and redone, flushed to a journal stream, and replayed by recover()
 * onto a fresh copy of the same starting document. Changes made between Context.enter() and
 * release() form one step, a transient attribute forms none, and a ChangeRecorder commit folds
 * changes made by listeners into its own step. The remaining tests cover paths that do not
 * resolve, a journal stream that fails while undo keeps working, and a journal that cannot be
 * replayed.
 */
package com.drarovan.ramona.undo;

import com.drarovan.base.io.DataInput;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.Color;
import unnamed.ColorValue;
import unnamed.EnumDefinition;
import unnamed.ScaleSetting;

import static org.junit.jupiter.api.Assertions.*;

class UndoContextTest {

    /**
     * Both constants report id 7, which matches the EnumDefinition registered in document().
     * getIndex returns the ordinal, so OFF is 0 and ON is 1.
     */
    enum Mode implements EnumValue {
        OFF, ON;

        @Override
        public int getId() {
            return 7;
        }

        @Override
        public int getIndex() {
            return ordinal();
        }
    }

    /** A document: root with the lists "tracks" (two owned tracks, each with a clip) and "links". */
    private static Context document() {
        final ObjectModel model = new ObjectModel();
        model.getEnumRegistry().register(new EnumDefinition("mode", 7, Mode.values()));
        // Changes to "scroll" make no undo step; the silencing test depends on this.
        model.addTransientAttribute("scroll");
        final Context context = new Context(model, new ObjectRef());
        for (int i = 0; i < 2; i++) {
            final ObjectRef track = new ObjectRef();
            context.getRoot().insertItemAt("tracks", i, track);
            track.insertItemAt("clips", 0, new ObjectRef());
        }
        return context;
    }

    private static ObjectRef track(final Context context, final int index) {
        return context.getRoot().getItemList("tracks").get(index);
    }

    /**
     * The journal is replayed onto a fresh document(), so its paths meet the same starting tree.
     * The copy's UndoContext gets a null stream, and the bytes are read big-endian.
     */
    private static Context recover(final ByteArrayOutputStream journal) throws Exception {
        final Context copy = document();
        final UndoContext undo = new UndoContext(copy, null);
        undo.recover(DataInput.create(new ByteArrayInputStream(journal.toByteArray()), ByteOrder.BIG_ENDIAN));
        undo.close();
        return copy;
    }

    /**
     * One value for each kind the journal must carry: boolean, int, a long above 32 bits (1L << 40
     * is 1099511627776), float, double, enum, arrays of boolean, byte, long and String (with one
     * null element), and a colour value.
     */
    private static final Map<String, Object> VALUES = Map.ofEntries(
            Map.entry("muted", true), Map.entry("channel", 3), Map.entry("length", 1L << 40),
            Map.entry("gain", 0.5f), Map.entry("pan", -0.25), Map.entry("mode", Mode.ON),
            Map.entry("steps", new boolean[] {true, false}), Map.entry("data", new byte[] {1, 2}),
            Map.entry("times", new long[] {5, 6}), Map.entry("tags", new String[] {"a", null}),
            Map.entry("tint", ColorValue.of(new Color(0.25f, 0.5f, 0.75f, 0.5f))));

    @Test
    void attributeChangesAreUndoneRedoneAndRecovered() throws Exception {
        final Context context = document();
        final ByteArrayOutputStream journal = new ByteArrayOutputStream();
        final UndoContext undo = new UndoContext(context, journal);
        final ObjectRef clip = track(context, 1).getItemList("clips").get(0);
        // This is set before enter(), so it is a step of its own. Undoing the grouped step
        // therefore brings back OFF, not null.
        clip.setAttribute("mode", Mode.OFF);
        context.enter();
        // All eleven attributes are set inside one enter()/release() pair, which makes them a
        // single undo step.
        VALUES.forEach(clip::setAttribute);
        context.release();

        undo.undo();
        assertEquals(Mode.OFF, clip.getAttribute("mode"));
        assertNull(clip.getAttribute("muted"));
        assertNull(clip.getAttribute("tint"));
        undo.redo();
        // After redo, the description of the clip names each changed attribute once, joined by ",
        // ".
        assertEquals(VALUES.keySet(), Set.of(undo.getDescription(clip).split(", ")));
        assertTrue(undo.hasChange(track(context, 1), clip));
        // flush writes the recorded steps to the journal before the journal is replayed.
        undo.flush();

        final ObjectRef copy = track(recover(journal), 1).getItemList("clips").get(0);
        // deepEquals compares arrays element by element. The token is passed as the message, so a
        // failure names the attribute.
        VALUES.forEach((token, value) -> assertTrue(Objects.deepEquals(value, copy.getAttribute(token)), token));
        undo.close();
    }

    @Test
    void itemChangesAreUndoneRedoneAndRecovered() throws Exception {
        final Context context = document();
        final ByteArrayOutputStream journal = new ByteArrayOutputStream();
        final UndoContext undo = new UndoContext(context, journal);
        final ObjectRef root = context.getRoot();
        final ObjectRef first = track(context, 0);
        final ObjectRef second = track(context, 1);
        final ObjectRef clip = first.getItemList("clips").get(0);

        // Each edit is made on the document and then recorded as an explicit step of the matching
        // kind.
        root.insertItemAt("links", 0, second);
        undo.record(new InsertSharedItemUndo(":links", 0, new UndoItemRef(second), 1));
        root.removeItemAt("links", 0);
        undo.record(new RemoveSharedItemUndo(":links", 0, new UndoItemRef(second), 1));
        // The clip's path is taken before the move, because afterwards the clip sits under the
        // second track.
        final String from = UndoContext.pathOf(clip);
        first.removeItemAt("clips", 0);
        second.insertItemAt("clips", 1, clip);
        undo.record(new MoveItemIntoChange(from, new UndoItemRef(clip), new UndoRange("/tracks/1:clips", 1)));
        root.removeItemAt("tracks", 0);
        // Removing the first track takes its clip list with it, and the removal is recorded as one
        // sub-hierarchy step.
        undo.record(new DeleteSubHierarchyUndo(":tracks", 0, new UndoItemSource(first), 2));

        // Undo runs in reverse order: the delete, then the move, then the removal from "links",
        // then the insertion.
        undo.undo();
        assertSame(first, track(context, 0));
        undo.undo();
        assertSame(clip, first.getItemList("clips").get(0));
        assertEquals(1, second.getItemList("clips").size());
        undo.undo();
        assertEquals(List.of(second), root.getItemList("links"));
        undo.undo();
        assertTrue(root.getItemList("links").isEmpty());
        // Four redos replay every step, leaving one track that holds both clips and an empty
        // "links" list.
        for (int i = 0; i < 4; i++) {
            undo.redo();
        }
        assertEquals(List.of(second), root.getItemList("tracks"));
        assertSame(clip, second.getItemList("clips").get(1));
        undo.flush();

        // The replayed copy must end in the same shape as the live document.
        final Context copy = recover(journal);
        assertEquals(1, copy.getRoot().getItemList("tracks").size());
        assertEquals(2, track(copy, 0).getItemList("clips").size());
        assertTrue(copy.getRoot().getItemList("links").isEmpty());
        undo.close();
    }

    @Test
    void silencingListenerFeedsOnlyDocumentChangesMadeOutsideUndo() throws Exception {
        final Context context = document();
        final UndoContext undo = new UndoContext(context, null);
        final ObjectRef track = track(context, 0);
        // "scroll" is transient, so nothing becomes undoable.
        track.setAttribute("scroll", 10.0);
        assertFalse(undo.canUndo());
        // Nested enter()/release() pairs form one step: a single undo clears both "gain" and "pan"
        // and leaves nothing more to undo.
        context.enter();
        track.setAttribute("gain", 1.0);
        context.enter();
        track.setAttribute("pan", 0.5);
        context.release();
        context.release();
        undo.undo();
        assertNull(track.getAttribute("gain"));
        assertNull(track.getAttribute("pan"));
        assertFalse(undo.canUndo());
        assertTrue(undo.canRedo());
        // A new change made after undo discards the redo history.
        track.setAttribute("gain", 2.0);
        assertFalse(undo.canRedo());
        undo.close();
    }

    @Test
    void aRecordedParameterChangeIsOneStepWithItsListenersChanges() {
        final Context context = document();
        final UndoContext undo = new UndoContext(context, null);
        final ObjectRef track = track(context, 0);
        final ScaleSetting gain = new ScaleSetting("gain", 1, null, 1.0, 0, null, null);
        // current(track) gives the recorder for the track's document. A bare ObjectRef outside any
        // Context gives null, as checked at the end.
        final ChangeRecorder recorder = ChangeRecorder.current(track);
        // Everything between record and commit becomes one step, including "pan", which the
        // recorder was never told about.
        recorder.record(new DoubleParam(track, gain), 0.5);
        track.setAttribute("gain", 0.5);
        track.setAttribute("pan", -1.0);
        recorder.commit();
        undo.undo();
        assertNull(track.getAttribute("gain"));
        assertNull(track.getAttribute("pan"));
        assertFalse(undo.canUndo());
        undo.redo();
        assertEquals(0.5, track.getAttribute("gain"));
        assertEquals(-1.0, track.getAttribute("pan"));
        assertNull(ChangeRecorder.current(new ObjectRef()));
        undo.close();
    }

    @Test
    void aPathThatTheDocumentDoesNotHoldFails() {
        final Context context = document();
        final UndoContext undo = new UndoContext(context, null);
        // "/tracks/2" names a third track, which does not exist, and "tracks/0" lacks the leading
        // slash; neither resolves.
        assertThrows(UndoPathException.class, () -> undo.resolve("/tracks/2"));
        assertThrows(UndoPathException.class, () -> undo.resolve("tracks/0"));
        final ObjectRef track = track(context, 1);
        track.setAttribute("gain", 1.0);
        // Once the track holding the changed gain has left the document, undo throws
        // IllegalStateException.
        context.getRoot().removeItemAt("tracks", 1);
        assertThrows(IllegalStateException.class, undo::undo);
        undo.close();
    }

    @Test
    void aJournalThatCannotBeWrittenStopsWithoutStoppingTheHistory() throws Exception {
        final Context context = document();
        // This stream throws on every byte. flush keeps the failure, and getFailure returns it as
        // an IllegalStateException, while the in-memory history still undoes the gain change.
        final UndoContext undo = new UndoContext(context, new OutputStream() {
            @Override
            public void write(final int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        track(context, 0).setAttribute("gain", 1.0);
        undo.flush();
        assertInstanceOf(IllegalStateException.class, undo.getFailure());
        undo.undo();
        assertNull(track(context, 0).getAttribute("gain"));
        undo.close();
    }

    @Test
    void aBrokenJournalCannotRecover() {
        final ByteArrayOutputStream journal = new ByteArrayOutputStream();
        // These twelve bytes cannot be replayed, and recover() reports that as
        // CouldNotRecoverDocumentException.
        journal.writeBytes(new byte[] {0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 99});
        assertThrows(CouldNotRecoverDocumentException.class, () -> recover(journal));
    }
}
