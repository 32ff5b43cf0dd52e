/*
 * Tracks whether a box holding a document node still needs layout. setup stores the node and the
 * expansion flag, updateLayout clears the laid-out flag, layout sets it again, and getRootNode
 * reports the combination of the two.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * A box that lays out a node of a document along its orientation. It is set up with its node,
 * then its layout is updated and done: it stays laid out until its layout is updated again.
 */
public abstract class LayoutBox {
    private DocumentNode node;
    private boolean expanded;
    private boolean laidOut;

    protected LayoutBox() {
    }

    /**
     * @param expanded whether the box shows its node expanded
     */
    protected void setup(final DocumentNode node, final boolean expanded) {
        this.node = node;
        this.expanded = expanded;
    }

    /** The node, or what the box knows of it, changed: the box is to be laid out again. */
    protected void updateLayout() {
        // Only clears the flag; nothing is laid out again until layout is called.
        laidOut = false;
    }

    /** Lays the box out, where it is not laid out already. */
    public void layout() {
        laidOut = true;
    }

    /** @return whether the box is laid out: set up, and not updated since its last layout. */
    public boolean getRootNode() {
        // A null node counts as not laid out, so calling layout before setup still leaves this
        // false.
        return laidOut && node != null;
    }

    public DocumentNode getNode() {
        return node;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public abstract Orientation getOrientation();
}
