/*
 * Screenset panel that puts quantize controls beside the notes of one clip. createContent builds a
 * row with the quantize button and inspector, follows the arranger's selected clip, and registers
 * a document listener. setClip and that listener both call showNotes, which replaces the key
 * column and the notes timeline for the current clip. quantize applies the settings to the clip's
 * selected notes, or to all of them when none is selected. showNotes does nothing until
 * createContent has made the row.
 */
package com.drarovan.flt.widget.screenset;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.QuantizeAction;
import com.drarovan.flt.widget.core.timeline.QuantizeInspectorPanel;
import com.drarovan.flt.widget.core.timeline.TimelineClipWidget;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.Destination;
import com.drarovan.ramona.core.DocumentListener;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.ClipTimelineModel;
import unnamed.EngineContext;
import unnamed.FixedSize;
import unnamed.LinearLayout;
import unnamed.PanelLocation;
import unnamed.QuantizeSettings;
import unnamed.ScreensetPanel;
import unnamed.SequenceEditor;
import unnamed.SequenceInfo;
import unnamed.TimelineClip;
import unnamed.Track;
import unnamed.TrackContext;
import unnamed.TrackClip;
import unnamed.ValueListener;
import unnamed.Widget;

/**
 * The note editor of a screenset, which works at the panel of its location. It shows quantize, of
 * the notes of the clip that it is given. (This package holds it because
 * {@code unnamed.NoteEditorPanel} is another type, the note editor's handle.)
 */
public class NoteEditorPanel extends ScreensetPanel {
    /** How wide the pitch ruler and the key column are together, in pixels. */
    private static final long KEYS_WIDTH = 48;
    /**
     * Defaults to the arranger panel; setLocation only stores the new value.
     */
    private PanelLocation location = PanelLocation.ARRANGER_PANEL;
    /**
     * One settings object per panel, shared by the button, the inspector and the grid step of the
     * notes model.
     */
    private final QuantizeSettings quantizeSettings = new QuantizeSettings();
    private ObjectRef clip;
    private LinearLayout content;
    /** The timeline of the clip's notes, under the quantize controls, or null. */
    private TimelineClipWidget notesView;
    /** The pitch ruler and the key column of the clip, beside its notes while notesView shows them. */
    private NoteTimelineWidget keys;

    public static NoteEditorPanel create(final String id) {
        return new NoteEditorPanel(id);
    }

    protected NoteEditorPanel(final String id) {
        super(id, "panel.note_editor");
    }

    public PanelLocation getLocation() {
        return location;
    }

    public void setLocation(final PanelLocation location) {
        this.location = location;
    }

    /** The clip whose notes (its items "notes") the editor edits, or null. */
    public void setClip(final ObjectRef clip) {
        this.clip = clip;
        showNotes();
    }

    public QuantizeSettings getQuantizeSettings() {
        return quantizeSettings;
    }

    /**
     * The editor shows the quantize action (its button) beside the quantize settings, each as tall as
     * its content at the top, so that the panel's height holds them; beside them the notes. It edits
     * the clip that the document's arranger selects.
     */
    @Override
    protected Widget createContent(final DocumentContext document) {
        if (document != null) {
            // Each change of the selected clip reads the current value and shows its notes;
            // without a document, the clip is set only through setClip.
            document.selectedClip().addListener((ValueListener) event -> setClip(document.selectedClip().get()));
            document.getCore().getDocumentContext().addDocumentListener(new NotesListener());
        }
        final LinearLayout quantize = LinearLayout.createHorizontalSpaced(3);
        // Because the row does not fill the cross axis, the button and inspector keep their own
        // height, and alignment 0 puts them at the top.
        quantize.setFillCrossAxis(false);
        quantize.setAlignment(0f);
        quantize.addChild(QuantizeAction.create(quantizeSettings, () -> this::quantize));
        quantize.addChild(QuantizeInspectorPanel.create(quantizeSettings, this::quantize));
        content = LinearLayout.createHorizontalSpaced(3);
        // fillLast gives the remaining width to the last child, which is the notes timeline while
        // one is shown.
        content.setFillLast(true);
        content.addChild(quantize);
        // Shows a clip that was set before the content existed.
        showNotes();
        return content;
    }

    /** Shows the notes of the clip anew, each a range of the clip's timeline (a step long where it has no length). */
    private void showNotes() {
        if (content == null) {
            return;
        }
        // The keys and the notes view are added and removed together, so a non-null notes view
        // means keys is present too.
        if (notesView != null) {
            content.removeChild(keys);
            keys.dispose();
            content.removeChild(notesView);
            notesView.dispose();
            notesView = null;
        }
        // Only a TrackClip gets a notes view; any other clip, or null, leaves just the quantize
        // controls.
        if (clip instanceof TrackClip trackClip) {
            // The clip's parent serves as the track and its grandparent is cast to DocumentCore,
            // so a clip must sit two levels below a DocumentCore.
            keys = NoteTimelineWidget.create(new TimelineClip(new Track(new TrackContext(trackClip.getParentNode(),
                    new SequenceEditor(new SequenceInfo((DocumentCore) trackClip.getParentNode().getParentNode()))))),
                    new EngineContext());
            // its content starts hidden
            keys.getChild(0).setVisible(true);
            keys.setWidth(new FixedSize(KEYS_WIDTH));
            content.addChild(keys);
            final ClipTimelineModel model = new ClipTimelineModel(trackClip);
            // Notes are added with the current grid step, so a later step change shows only once
            // the notes are rebuilt.
            model.addNotes(quantizeSettings.getGridStep());
            notesView = TimelineClipWidget.create(model, true);
            content.addChild(notesView);
        }
    }

    /** Shows the notes anew once an edit that changed one of them is done (a drag, quantize, undo). */
    private final class NotesListener extends DocumentListener {
        private boolean changed;

        @Override
        public void attributeChanged(final ChangeContext context, final String attributeToken, final Set ids,
                                     final ObjectRef owner, final Destination dest) {
            // Only changes to items of the clip's "notes" list set the flag, and it stays set
            // across the many attribute changes of one edit.
            changed |= clip != null && owner.getParentNode() == clip && "notes".equals(owner.getParentToken());
        }

        @Override
        public void contextExited(final Context context) {
            // The rebuild waits until the change context ends, so an edit that touches many notes
            // rebuilds only once.
            if (changed) {
                changed = false;
                showNotes();
            }
        }
    }

    /** Moves the selected notes of the clip, or all where none is selected, to the grid. */
    public void quantize() {
        if (clip == null) {
            return;
        }
        final List<ObjectRef> notes = new ArrayList<>();
        for (final ObjectRef note : clip.getItemList("notes")) {
            // The selected attribute must be Boolean TRUE; a missing or any other value counts as
            // unselected.
            if (Boolean.TRUE.equals(note.getAttribute("selected"))) {
                notes.add(note);
            }
        }
        // When no note is selected, the clip's whole notes list is passed.
        quantizeSettings.apply(notes.isEmpty() ? clip.getItemList("notes") : notes);
    }
}
