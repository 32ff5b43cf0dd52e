package unnamed;

/**
 * The tail of a top-level track as a walk of a clip plays it: the span of the timeline from the
 * walk's start to the time it has reached, which the owner takes when the walk is flushed.
 */
public class TailSegment {
    private final ClipOwner owner;
    private final ClipModel clip;
    private final double start;
    private final double offset;
    private double time;

    /**
     * @param start the time of the clip at which the walk starts
     * @param offset the time of the timeline at which the walk starts
     * @param time the time that the walk has reached
     */
    public TailSegment(final ClipOwner owner, final ClipModel clip, final double start, final double offset,
                       final double time) {
        this.owner = owner;
        this.clip = clip;
        this.start = start;
        this.offset = offset;
        this.time = time;
    }

    public ClipModel getClip() {
        return clip;
    }

    /** @return the clip's time at which the tail started. */
    public double getStart() {
        return start;
    }

    public void updateTime(final double time) {
        assert Assertions4.check(time >= this.time);
        this.time = time;
    }

    /** Hands the span that the tail has played to the owner. */
    public void flush() {
        owner.tailPlayed(offset, offset + time);
    }
}
