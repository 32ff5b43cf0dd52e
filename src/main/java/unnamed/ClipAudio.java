/*
 * Pairs a clip's audio data with the point envelope of its pitch. Both are set once in the
 * constructor and only read afterwards.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AudioData;

/**
 * The audio of a clip: its samples and the envelope of its pitch over time.
 */
public class ClipAudio {
    private final AudioData audioData;
    private final PointEnvelope pitchEnvelope;

    public ClipAudio(final AudioData audioData, final PointEnvelope pitchEnvelope) {
        this.audioData = audioData;
        this.pitchEnvelope = pitchEnvelope;
    }

    public AudioData getAudioData() {
        return audioData;
    }

    public PointEnvelope getPitchEnvelope() {
        return pitchEnvelope;
    }
}
