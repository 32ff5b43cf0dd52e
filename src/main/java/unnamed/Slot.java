/*
 * A SlotRef style that a binding parents into an owner's attribute; bind only forwards to
 * setParent.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A style that a binding holds for the place that it fills.
 */
public interface Slot extends SlotRef {
    /** The style is now held in the attribute of the owner; nulls for both let it go. */
    void setParent(ParentRef attribute, ObjectRef owner);

    default void bind(final ParentRef attribute, final ObjectRef owner) {
        setParent(attribute, owner);
    }
}
