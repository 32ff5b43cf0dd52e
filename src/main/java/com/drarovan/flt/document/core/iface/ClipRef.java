/*
 * Pairs a clip's audio with its timing; both are fixed at construction.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ClipAudio;

/**
 * A clip of audio in a track: its audio and the timing it plays with.
 */
public class ClipRef {
    private final ClipAudio audio;
    private final ClipTiming timing;

    public ClipRef(final ClipAudio audio, final ClipTiming timing) {
        this.audio = audio;
        this.timing = timing;
    }

    public ClipAudio getAudio() {
        return audio;
    }

    public ClipTiming getTiming() {
        return timing;
    }
}
