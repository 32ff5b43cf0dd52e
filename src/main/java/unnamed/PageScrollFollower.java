/*
 * Follows the playhead by jumping the host's position to the playhead rounded to a whole number.
 */
package unnamed;

/**
 * Turns a page when the playhead leaves the view: while playing, once the playhead has passed the
 * lower bound (the end of what the view shows), the scroller moves to the playhead.
 */
public final class PageScrollFollower extends PlayheadFollower {
    private PageScrollFollower() {
    }

    public static PlayheadFollower create() {
        return new PageScrollFollower();
    }

    @Override
    protected void doUpdate(final double position, final boolean playing, final double lower, final double upper,
            final HostNode node) {
        // Nothing moves while stopped or while the playhead is still inside the view. At 12.6 past
        // a lower bound of 10, the position becomes 13.
        if (playing && position > lower) {
            node.setPosition(Math.round(position));
        }
    }
}
