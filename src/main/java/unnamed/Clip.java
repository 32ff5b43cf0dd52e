package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A clip, an entry of the clip list of a track item or a channel.
 */
public class Clip extends ObjectRef implements ReadableClip {
    private ObjectRef parent;
    private final ClipRoot root = new ClipRoot();
    private final ParamListenerList listeners = new ParamListenerList();
    private Clip linked;

    /**
     * @return the object whose list holds the clip, or null.
     */
    public ObjectRef getParent() {
        return parent;
    }

    /** @return the root of the clip's notes */
    public ClipRoot getRoot() {
        return root;
    }

    /** @return the listeners told when a parameter of the clip, such as its selected track, changes */
    public ParamListenerList getListeners() {
        return listeners;
    }

    /**
     * @param orSelf whether a clip without a link stands for itself
     * @return the clip that this one is a linked copy of; else null, or the clip with orSelf
     */
    public Clip getLinked(final boolean orSelf) {
        return linked != null || !orSelf ? linked : this;
    }

    /** Makes the clip a linked copy of {@code linked}, or of none with null. */
    public void setLinked(final Clip linked) {
        this.linked = linked;
    }

    /**
     * @param feature the list that holds the clip, or null with the parent
     */
    public void setParent(final ParentRef feature, final ObjectRef parent) {
        this.parent = parent;
    }
}
