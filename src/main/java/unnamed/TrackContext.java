package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A track as an editor sees it: the object that owns the track's editors.
 */
public class TrackContext {
    private final ObjectRef owner;

    public TrackContext(final ObjectRef owner) {
        this.owner = owner;
    }

    public ObjectRef getOwner() {
        return owner;
    }
}
