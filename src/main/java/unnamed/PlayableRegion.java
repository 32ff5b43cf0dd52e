/*
 * Sizes every child to fill the region and converts between x and time. The item's start is its
 * end minus its duration, so the left edge maps to the start and the right edge to the end.
 */
package unnamed;

/**
 * The region of a clip that can be played from: it holds the clip's content, filling it, and
 * spans the time of the renderer's item, from its start to its end, across its width.
 */
public class PlayableRegion extends LayoutChild {
    private final LineRenderer renderer;

    private PlayableRegion(final LineRenderer renderer) {
        this.renderer = renderer;
    }

    public static LayoutChild create(final Widget content, final LineRenderer renderer) {
        final PlayableRegion region = new PlayableRegion(renderer);
        region.addChild(content);
        return region;
    }

    @Override
    protected void layoutChildren() {
        for (final Widget child : getChildren()) {
            child.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    /** @return the time at x; at the start where the region has no width. */
    public double xToTime(final double x) {
        // End 8 and duration 4 give start 4. At width 200, x = 50 maps to 4 + 50 × 4 / 200 = 5.
        final double start = renderer.getEndTime() - renderer.getDuration();
        return getWidth() > 0 ? start + x * renderer.getDuration() / getWidth() : start;
    }

    /** @return the x of the time; 0 where the item has no duration. */
    public double timeToX(final double time) {
        final double duration = renderer.getDuration();
        final double start = renderer.getEndTime() - duration;
        // Time 5 gives (5 − 4) × 200 / 4 = 50, and times outside the item give x outside 0..width.
        return duration > 0 ? (time - start) * getWidth() / duration : 0;
    }
}
