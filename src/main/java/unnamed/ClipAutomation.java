/*
 * Bundles a clip, a channel and the automation segments that the clip plays for that channel into
 * one value that does not change.
 */
package unnamed;

import java.util.List;

/**
 * The automation that a lane shows in one clip, for one channel: the segments in which the clip
 * plays it.
 */
public class ClipAutomation {
    private final Clip clip;
    private final Channel channel;
    private final List<AutomationSegment> segments;

    public ClipAutomation(final Clip clip, final Channel channel, final List<AutomationSegment> segments) {
        this.clip = clip;
        this.channel = channel;
        // List.copyOf takes a snapshot that cannot be modified, so later changes to the caller's
        // list do not show here. It throws on a null list or a null segment.
        this.segments = List.copyOf(segments);
    }

    public Clip getClip() {
        return clip;
    }

    public Channel getChannel() {
        return channel;
    }

    public List<AutomationSegment> getSegments() {
        return segments;
    }
}
