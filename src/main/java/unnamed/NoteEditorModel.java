/*
 * Model interface that exposes all notes and the selected notes as child references, each with a
 * lookup by position and a reverse index lookup, plus the grid and the timeline.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Timeline;
import com.drarovan.ramona.core.ChildRef;

public interface NoteEditorModel extends EditorModelBase {
    @Override
    TypeDescriptor createRenderer();

    ChildRef getNotes();

    NoteEntry noteAt(int index);

    int indexOfNote(NoteEntry note);

    ChildRef getSelectedNotes();

    int getSelectedCount();

    NoteEntry selectedNoteAt(int index);

    int indexOfSelected(NoteEntry note);

    NoteGrid getGrid();

    Timeline getTimeline();
}
