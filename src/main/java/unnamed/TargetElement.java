package unnamed;

import java.util.List;

/**
 * An element of a channel that a strip shows: a track, with the items that it holds as children.
 */
public interface TargetElement {
    /** @return the track that the element stands for. */
    AbstractTrackBase getTrack();

    /** @return the items that the track holds as children, in the order of its lists. */
    List<ChildItem> getChildItems();
}
