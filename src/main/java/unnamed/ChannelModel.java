/*
 * Wraps one track as a mixer channel target; the track is fixed, and the child items are worked
 * out again from it on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of a mixer: the one through which a track of the document sounds.
 */
public class ChannelModel implements TargetElement {
    private final AbstractTrackBase track;

    public ChannelModel(final AbstractTrackBase track) {
        this.track = track;
    }

    @Override
    public AbstractTrackBase getTrack() {
        return track;
    }

    /** @return the items of the track's lists that are child items. */
    @Override
    public List<ChildItem> getChildItems() {
        final List<ChildItem> items = new ArrayList<>();
        // Keeps only the children that are child items and skips the rest. A new list is built on
        // each call, so it is empty when nothing matches, and changes made to it never reach the
        // track.
        for (final Object item : track.getChildren()) {
            if (item instanceof ChildItem child) {
                items.add(child);
            }
        }
        return items;
    }
}
