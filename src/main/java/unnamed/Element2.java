/*
 * An ObjectRef whose items live in its list attribute "items". It brackets user actions by
 * entering and releasing the document context, and passes reference changes straight to
 * prepareReferenceChange.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * An element of the document model, the base of the parameters and slotted containers.
 */
public abstract class Element2 extends ObjectRef {
    /** The token of the list of the element's items, as its type's "items" attribute names it. */
    private static final String ITEMS = "items";

    /**
     * Begins an action of the user on the element: its changes, up to {@link #endAction()}, are one
     * step of the history of the element's document, where it is in one.
     *
     * @param name what the action does, such as "Scale"
     */
    public void beginAction(final String name) {
        // With no document context nothing happens. Each beginAction should be paired with an
        // endAction so that enter and release stay balanced.
        if (getDocumentContext() != null) {
            getDocumentContext().enter();
        }
    }

    /**
     * Closes what beginAction opened, and likewise does nothing when there is no document context.
     */
    public void endAction() {
        if (getDocumentContext() != null) {
            getDocumentContext().release();
        }
    }

    /** @return whether the calling thread may use the element now, the guard of its accessors. */
    public boolean canAccess() {
        return isAccessible();
    }

    /** @return the items of the element: the objects of its list {@value #ITEMS}. */
    public List getSlots() {
        return getItemList(ITEMS);
    }

    public ObjectRef getSlotObject(final int index) {
        // Looks the list up afresh on every call; an index outside it fails the way the list's get
        // does.
        return getItemList(ITEMS).get(index);
    }

    /**
     * Before an attribute of the element that holds an object takes the value, as
     * {@link #prepareReferenceChange} has it: the name by which the slotted containers call it.
     */
    protected void fireChange(final Object attribute, final ObjectRef owner, final Object value,
                              final boolean notify) {
        prepareReferenceChange(attribute, owner, value, notify);
    }
}
