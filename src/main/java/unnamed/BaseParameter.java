/*
 * Widget whose owning item is its parent.
 */
package unnamed;

/**
 * A parameter that a widget tree holds: a widget whose node is the item that owns it.
 */
public abstract class BaseParameter extends Widget {
    /** @return the item that holds the parameter: its parent, or null. */
    public ChangeEvent3 getNode() {
        // A parent of another type makes this cast throw ClassCastException.
        return (ChangeEvent3) getParent();
    }
}
