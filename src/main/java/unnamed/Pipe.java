package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A style that a binding holds in one of its attributes, such as the look of one of its edges.
 */
public interface Pipe {
    /** The style is now held in the attribute of the owner; nulls for both let it go. */
    void setParent(ParentRef attribute, ObjectRef owner);
}
