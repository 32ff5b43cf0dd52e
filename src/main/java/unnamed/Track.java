/*
 * A track that holds lane items in the order they were added. Its context gives the owner, from
 * which the colour and the device chain are read anew on each call. findLane scans every item for
 * the earliest match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A track whose clips a timeline shows, in the context of its editors.
 */
public class Track {
    private final TrackContext context;
    private final List<LaneItem> items = new ArrayList<>();

    public Track(final TrackContext context) {
        this.context = context;
    }

    public TrackContext getContext() {
        return context;
    }

    /** @return the left edge of the track in its timeline, in pixels: 0, as no extent is set. */
    public double getLeft() {
        return 0;
    }

    /** @return the right edge of the track in its timeline, in pixels: 0, as no extent is set. */
    public double getRight() {
        return 0;
    }

    public void addItem(final LaneItem item) {
        items.add(item);
    }

    /**
     * @return the first item, in time, of a lane of the scope (any scope if null) at or after the
     * time (after it only, unless inclusive), or null if none is.
     */
    public ClipLane findLane(final double time, final Object scope, final boolean inclusive) {
        LaneItem found = null;
        for (final LaneItem item : items) {
            // Among items whose scope matches, the earliest time past the bound wins. With times
            // 1, 2 and 3 and a time of 2, inclusive finds the item at 2 and exclusive finds the
            // one at 3. When times are equal the first item added is kept, because only a strictly
            // earlier time replaces the one found.
            if ((scope == null || scope.equals(item.getScope()))
                    && (inclusive ? item.getTime() >= time : item.getTime() > time)
                    && (found == null || item.getTime() < found.getTime())) {
                found = item;
            }
        }
        return found;
    }

    public LaneItem getItem(final ClipLane lane) {
        // The cast holds for lanes that findLane returned, since those are LaneItems.
        return (LaneItem) lane;
    }

    /** @return the colour of the track's object. */
    public Color getColor() {
        // The owner must be an AbstractTrackBase, or this cast fails.
        return ((AbstractTrackBase) context.getOwner()).getColor().getValue();
    }

    /** @return the chain of the devices of the track's object. */
    public DeviceChain getDeviceChain() {
        return new DeviceChain(context.getOwner());
    }
}
