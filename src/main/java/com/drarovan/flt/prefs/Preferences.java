/*
 * Gathers the preferences that the windows read into one object: the sync settings, the toolbar
 * settings, a touch input flag that starts false, and a note name formatter. Each part is made
 * together with this object and held in a final field. Every getter therefore returns the same
 * instance on each call, so a listener attached to a part stays attached for the object's life.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;

import unnamed.NoteNameFormatter;

/**
 * The program's preferences that its windows read.
 */
public class Preferences extends ObjectRef {
    private final SyncPreferences syncPreferences = new SyncPreferences();
    private final ToolbarPreferences toolbarPreferences = new ToolbarPreferences();
    private final BooleanParameterRef touchInputMode = BooleanParameterRef.of(this, "touch_input_mode", false);
    private final NoteNameFormatter noteNameFormatter = new NoteNameFormatter();

    public SyncPreferences getSyncPreferences() {
        return syncPreferences;
    }

    public ToolbarPreferences getToolbarPreferences() {
        return toolbarPreferences;
    }

    /** @return whether the program is used by touch rather than with a mouse and keyboard. */
    public BooleanParameterRef touchInputMode() {
        return touchInputMode;
    }

    /** @return how the views name the keys of notes. */
    public NoteNameFormatter getNoteNameFormatter() {
        return noteNameFormatter;
    }
}
