/*
 * Tests the note editor's quantize. Notes are ObjectRef items in a clip's "notes" list, with
 * "start" and "selected" attributes. The first test runs the quantize panel's OK inside an
 * UndoContext and checks that only selected notes snap to the 0.25 grid, in one undoable step. The
 * second test calls quantize directly with no selection and a strength of one half.
 */
package com.drarovan.flt.widget.screenset;

import com.drarovan.flt.widget.core.timeline.QuantizeInspectorPanel;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectModel;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.undo.UndoContext;
import org.junit.jupiter.api.Test;

import unnamed.DialogButton;
import unnamed.WidgetNavigation;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The note editor's quantize: its panel's OK moves the notes of the clip to the grid.
 */
class NoteEditorPanelTest {

    private static ObjectRef note(final ObjectRef clip, final double start, final boolean selected) {
        final ObjectRef note = new ObjectRef();
        // Each note is appended at the list's end, so notes keep the order in which they were
        // made.
        clip.insertItemAt("notes", clip.getItemList("notes").size(), note);
        note.setAttribute("start", start);
        note.setAttribute("selected", selected);
        return note;
    }

    private static double start(final ObjectRef note) {
        // The value is read as a Number, so any boxed numeric type set for the attribute works.
        return ((Number) note.getAttribute("start")).doubleValue();
    }

    /**
     * Quantize from the note editor moves the clip's selected notes to the 1/16 grid, at full
     * strength, as one step of the document's history; the notes not selected stay.
     */
    @Test
    void quantizeMovesTheSelectedNotesToTheGridAsOneStep() {
        final Context document = new Context(new ObjectModel(), new ObjectRef());
        final ObjectRef clip = new ObjectRef();
        document.getRoot().insertItemAt("clips", 0, clip);
        final ObjectRef first = note(clip, 0.3, true);
        final ObjectRef second = note(clip, 1.14, true);
        final ObjectRef other = note(clip, 2.1, false);
        // The history wraps the document holding the clip, and it is closed in the finally block
        // even when an assertion fails.
        final UndoContext history = new UndoContext(document, null);
        try {
            final NoteEditorPanel editor = NoteEditorPanel.create("note_editor");
            editor.setClip(clip);
            editor.setDocument(null);
            final QuantizeInspectorPanel quantize = (QuantizeInspectorPanel)
                    WidgetNavigation.findFirstDescendant(editor, QuantizeInspectorPanel.class);
            assertNotNull(quantize, "the note editor shows the quantize settings");

            // The button's ordinal is passed as the action id.
            quantize.onAction(DialogButton.OK.ordinal());
            assertEquals(0.25, start(first), 1e-9);
            // 1.14 lies 0.11 from 1.25 and 0.14 from 1.0, so it snaps up.
            assertEquals(1.25, start(second), 1e-9);
            assertEquals(2.1, start(other), 1e-9);

            // A single undo restores both moved notes.
            history.undo();
            assertEquals(0.3, start(first), 1e-9);
            assertEquals(1.14, start(second), 1e-9);
            assertFalse(history.canUndo(), "quantize was one step");
        } finally {
            history.close();
        }
    }

    /** With no note selected, quantize moves all notes of the clip, by the strength set. */
    @Test
    void withoutASelectionQuantizeMovesAllNotesByTheStrength() {
        final ObjectRef clip = new ObjectRef();
        final ObjectRef first = note(clip, 0.2, false);
        final ObjectRef second = note(clip, 0.55, false);
        final NoteEditorPanel editor = NoteEditorPanel.create("note_editor");
        editor.setClip(clip);
        // At strength 0.5 a note moves half the way to its nearest grid line: 0.2 goes toward
        // 0.25, giving 0.225, and 0.55 goes toward 0.5, giving 0.525.
        editor.getQuantizeSettings().getStartAmount().setValue(0.5);
        editor.quantize();
        assertEquals(0.225, start(first), 1e-9);
        assertEquals(0.525, start(second), 1e-9);
    }
}
