package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A track of the document, as the host of its devices.
 */
public interface TrackNode extends PluginHost {
    /** @return the group that holds the track, or null for none. */
    ControllerHost getParent();

    /**
     * The track is held by a node of the mixer, in its attribute, or let go with two nulls. A track
     * keeps the group that holds it ({@link #getParent()}) apart, so a track that a node holds
     * overrides this to take note of it.
     */
    default void setParent(final ParentRef feature, final ObjectRef parent) {
    }

    /** @return the items of the track ({@link TrackItem}), each with the view of its event. */
    default List getItems() {
        return List.of();
    }

    /** @return whether the track plays on after its clips end, as its devices' tails. */
    default boolean hasTail() {
        return false;
    }
}
