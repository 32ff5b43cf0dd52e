/*
 * Provides the single shared type descriptor named "audio_output" with id 0. It reports
 * AudioOutput as the class of its state objects.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractPreferences;

/**
 * The type of {@link AudioOutput} objects.
 */
public final class AudioOutputContents extends AbstractPreferences {
    public static final AudioOutputContents instance = new AudioOutputContents();

    private AudioOutputContents() {
        super("audio_output", 0);
    }

    @Override
    public Class getStateClass() {
        return AudioOutput.class;
    }
}
