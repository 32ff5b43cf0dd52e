/*
 * Gives a model node access to its place in its parent and to its own children. getSiblings reads
 * the parent's list under the token that holds this node. getChildList flattens all of the node's
 * item lists in token order, and getObjectChild and getObjectSlots cast entries taken from these.
 * The record methods pass typed values on to recordChange.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * An object of the object model that a parent can hold in one of its lists.
 */
public class ChildNode extends DeviceLinkable {
    /** The token of the attribute that holds the object of the node's slots. */
    public static final String SLOTS = "slots";

    /** @return what the node stands for in its parent's list: the node itself, or what a subclass holds. */
    public Object getContents() {
        return this;
    }

    /** @return the list of its parent that holds the node, the node among them; none without a parent. */
    public List getSiblings() {
        final ObjectRef parent = getParentNode();
        // Without a parent this returns an immutable empty list, so callers must not add to it.
        return parent != null ? parent.getItemList(getParentToken()) : List.of();
    }

    /** Whether the calling thread may read and change the object now. */
    public boolean hasAccess() {
        return isAccessible();
    }

    /** Before a value of this object, which must be open to changes, takes the new one. */
    protected void recordBooleanChange(final Object attribute, final ObjectRef owner, final boolean value) {
        recordChange(attribute, owner, value);
    }

    protected void recordDoubleChange(final Object attribute, final ObjectRef owner, final double value) {
        recordChange(attribute, owner, value);
    }

    /**
     * @return the objects that the node's lists hold, list by list, each in its order.
     */
    public List getChildList() {
        final List children = new ArrayList();
        for (final String token : getItemTokens()) {
            // A node whose tokens hold lists of 2 and 3 items yields 5 entries: the first list's
            // items at indices 0 and 1, the second's at 2 to 4.
            children.addAll(getItemList(token));
        }
        return children;
    }

    /**
     * @return the child at index of {@link #getChildList()}, which must be an object of a type.
     */
    public CoreObject getObjectChild(final int index) {
        // The whole flattened list is rebuilt on every call. A child that is no CoreObject throws
        // ClassCastException, and an index outside the list throws IndexOutOfBoundsException.
        return (CoreObject) getChildList().get(index);
    }

    /**
     * @return the object that the node holds for its slots, under {@link #SLOTS}, or null.
     */
    public CoreObject getObjectSlots() {
        return (CoreObject) getAttribute(SLOTS);
    }
}
