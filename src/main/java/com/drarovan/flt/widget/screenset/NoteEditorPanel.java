package com.drarovan.flt.widget.screenset;

import unnamed.PanelLocation;
import unnamed.ScreensetPanel;

/**
 * The note editor of a screenset, which works at the panel of its location. Its content is out of
 * the build: it shows its place. (This package holds it because {@code unnamed.NoteEditorPanel} is
 * another type, the note editor's handle.)
 */
public class NoteEditorPanel extends ScreensetPanel {
    private PanelLocation location = PanelLocation.ARRANGER_PANEL;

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
}
