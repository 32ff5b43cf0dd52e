/*
 * Names the three sources the transport can follow while sync is on; each constant reports its
 * declaration position as its index.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.EnumValue;

/**
 * What the transport follows while synchronisation is on. The order is the order of the tempo
 * displays of the transport toolbar: the transport's own tempo, the MIDI clock's and Link's.
 */
public enum SyncMode implements EnumValue {
    /** No outside source: the transport's own tempo. */
    INTERNAL,
    /** An outside MIDI clock with its beat position (the program is the slave). */
    MIDI_CLOCK_BEAT,
    /** The peers of an Ableton Link session. */
    ABLETON_LINK;

    /**
     * The index is the ordinal: INTERNAL is 0, MIDI_CLOCK_BEAT is 1 and ABLETON_LINK is 2, so
     * reordering the constants renumbers them.
     */
    @Override
    public int getIndex() {
        return ordinal();
    }
}
