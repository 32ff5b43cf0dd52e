/*
 * Playhead follower that moves the scroller to the playhead while playing and leaves it alone when
 * stopped.
 */
package unnamed;

/**
 * Scrolls along with the playhead: while playing, the scroller's position is the playhead's.
 */
public final class ContinuousScrollFollower extends PlayheadFollower {
    private ContinuousScrollFollower() {
    }

    public static PlayheadFollower create() {
        return new ContinuousScrollFollower();
    }

    @Override
    protected void doUpdate(final double position, final boolean playing, final double lower, final double upper,
            final HostNode node) {
        if (playing) {
            // Math.round gives the nearest whole position, with halves going up: 12.5 becomes 13,
            // and 12.4 becomes 12.
            node.setPosition(Math.round(position));
        }
    }
}
