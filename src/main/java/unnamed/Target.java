package unnamed;

/**
 * A style that an object holds in one of its attributes, such as the font of a label.
 */
public interface Target {
    /** The style is now held in the attribute of the owner; null for both when it is let go. */
    void setOwner(Object attribute, Object owner);

    default void setParent(final ParentRef attribute, final com.drarovan.ramona.core.ObjectRef owner) {
        setOwner(attribute, owner);
    }
}
