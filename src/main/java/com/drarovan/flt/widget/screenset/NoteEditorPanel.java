package com.drarovan.flt.widget.screenset;

import com.drarovan.flt.document.core.iface.DocumentContext;
import com.drarovan.flt.widget.core.timeline.QuantizeAction;
import com.drarovan.flt.widget.core.timeline.QuantizeInspectorPanel;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

import unnamed.LinearLayout;
import unnamed.PanelLocation;
import unnamed.QuantizeSettings;
import unnamed.ScreensetPanel;
import unnamed.ValueListener;
import unnamed.Widget;

/**
 * The note editor of a screenset, which works at the panel of its location. It shows quantize, of
 * the notes of the clip that it is given. (This package holds it because
 * {@code unnamed.NoteEditorPanel} is another type, the note editor's handle.)
 */
public class NoteEditorPanel extends ScreensetPanel {
    private PanelLocation location = PanelLocation.ARRANGER_PANEL;
    private final QuantizeSettings quantizeSettings = new QuantizeSettings();
    private ObjectRef clip;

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
    }

    public QuantizeSettings getQuantizeSettings() {
        return quantizeSettings;
    }

    /**
     * The editor shows the quantize action (its button) over the quantize settings; it edits the
     * clip that the document's arranger selects.
     */
    @Override
    protected Widget createContent(final DocumentContext document) {
        if (document != null) {
            document.selectedClip().addListener((ValueListener) event -> setClip(document.selectedClip().get()));
        }
        final LinearLayout content = LinearLayout.createVerticalSpaced(3);
        content.addChild(QuantizeAction.create(quantizeSettings, () -> this::quantize));
        content.addChild(QuantizeInspectorPanel.create(quantizeSettings, this::quantize));
        return content;
    }

    /** Moves the selected notes of the clip, or all where none is selected, to the grid. */
    public void quantize() {
        if (clip == null) {
            return;
        }
        final List<ObjectRef> notes = new ArrayList<>();
        for (final ObjectRef note : clip.getItemList("notes")) {
            if (Boolean.TRUE.equals(note.getAttribute("selected"))) {
                notes.add(note);
            }
        }
        quantizeSettings.apply(notes.isEmpty() ? clip.getItemList("notes") : notes);
    }
}
