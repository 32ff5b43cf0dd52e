/*
 * ClipItem is a timeline item for a lane's clip: its duration, content offset, previous clip,
 * owning lane and format. Filtering goes through matches to the filter.
 */
package unnamed;

/**
 * A clip of a lane as an item of the timeline.
 */
public interface ClipItem extends TimelineItem {
    double getDuration();

    /**
     * @return how far the clip's content begins after its start; negative where the clip
     * overlaps the clip before it.
     */
    double getStartOffset();

    /**
     * @return the clip before this one in its lane, or null.
     */
    ClipItem getPrevious(boolean wrap);

    /** @return whether the clip belongs to the lane. */
    boolean isOwnedBy(LineRenderer lane);

    /** @return whether the filter takes the clip. */
    default boolean matches(final ClipFilter filter) {
        // Hands the clip straight to the filter, so matches and accepts always agree.
        return filter.accepts(this);
    }

    ClipFormat getFormat();
}
