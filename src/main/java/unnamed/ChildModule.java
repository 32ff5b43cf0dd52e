package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * An object that an attribute of another object holds, such as a port or a handle: it knows its
 * parent and the attribute that holds it.
 */
public interface ChildModule {
    /**
     * Tells the object that parent holds it in attribute; nulls for both take it out.
     */
    void setParent(ParentRef attribute, ObjectRef parent);

    default void attach(final ParentRef attribute, final ObjectRef parent) {
        setParent(attribute, parent);
    }

    default void attachTo(final ParentRef attribute, final ObjectRef parent) {
        setParent(attribute, parent);
    }
}
