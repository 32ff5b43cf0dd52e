package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A clip, an entry of the clip list of a track item or a channel.
 */
public class Clip extends ObjectRef implements ReadableClip {
    private ObjectRef parent;

    /**
     * @return the object whose list holds the clip, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /**
     * @param feature the list that holds the clip, or null with the parent
     */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        this.parent = parent;
    }
}
