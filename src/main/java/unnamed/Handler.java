package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A style that a binding holds to handle its input, or to filter it.
 */
public interface Handler {
    /** The style is now held in the attribute of the owner; nulls for both let it go. */
    void setParent(ParentRef attribute, ObjectRef owner);
}
