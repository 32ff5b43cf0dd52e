/*
 * Holds a lane's items and, for audio lanes, its audio, curve kind, reverse flag and gain
 * envelope; it also computes fade gains. The fade-in gain is measured from the time since the
 * clip's start. The crossfade gain is measured from the time left before the clip's end. Both are
 * divided by the fade length and shaped by the fade's curve.
 */
package unnamed;

/**
 * A lane of a clip and its items.
 */
public class Lane {
    private final LaneItems laneItems;
    private ClipAudio audioSource;
    /**
     * Stays RAW unless the audio constructor sets another kind. The one-argument constructor
     * leaves the audio and envelope null and reverse false.
     */
    private CurveKind curveKind = CurveKind.RAW;
    private boolean reversed;
    private GainEnvelope gainEnvelope;

    public Lane(final LaneItems laneItems) {
        this.laneItems = laneItems;
    }

    /** A lane of audio, drawn from its samples where the curve is RAW, else from its items. */
    public Lane(final LaneItems laneItems, final ClipAudio audioSource, final CurveKind curveKind,
                final boolean reversed, final GainEnvelope gainEnvelope) {
        this(laneItems);
        this.audioSource = audioSource;
        this.curveKind = curveKind;
        this.reversed = reversed;
        this.gainEnvelope = gainEnvelope;
    }

    /** @return the audio of the lane, or null. */
    public ClipAudio getAudioSource() {
        return audioSource;
    }

    public CurveKind getCurveKind() {
        return curveKind;
    }

    /** @return whether the audio plays backwards. */
    public boolean isReversed() {
        return reversed;
    }

    public ItemSource getItemSource() {
        return laneItems;
    }

    /** @return the gain automation, or null. */
    public GainEnvelope getGainEnvelope() {
        return gainEnvelope;
    }

    /**
     * @return the gain of the fade-in at {@code clipTime} after the clip's start: 0 at the start,
     *         up to 1 at the fade's length, along the fade's curve.
     */
    public double getFadeGain(final double time, final double clipTime, final FadeParams fade, final ClipInfo clip,
                              final int channel, final boolean mirrored) {
        // A fade of zero or negative length gives full gain. Otherwise the position is clamped to
        // 0..1 and shaped: fade length 2 with clipTime 0.5 gives shape(0.25), and any clipTime
        // past 2 gives shape(1).
        return fade.getLength() <= 0 ? 1 : fade.getCurveKind().shape(MathUtil.clamp(clipTime / fade.getLength(), 0, 1));
    }

    /**
     * @return the gain of the fade-out before the clip's end: mirrored, the fade-in's curve run
     *         backwards; else the curve turned upside down.
     */
    public double getCrossfadeGain(final double time, final double clipTime, final FadeParams fade,
                                   final ClipInfo clip, final int channel, final boolean mirrored) {
        if (fade.getLength() <= 0) {
            return 1;
        }
        // This is the time left to the clip's end over the fade length: clip length 10, clipTime 9
        // and fade length 2 give 0.5. Mirrored, the result is shape(0.5); otherwise it is 1 -
        // shape(0.5).
        final double x = MathUtil.clamp((clip.getLength() - clipTime) / fade.getLength(), 0, 1);
        return mirrored ? fade.getCurveKind().shape(x) : 1 - fade.getCurveKind().shape(1 - x);
    }

    public LaneItems getLaneItems() {
        return laneItems;
    }
}
