package unnamed;

/**
 * A look that a panel takes in one of its states.
 */
public interface Mode {
    /** @return the style of the panel in this mode. */
    ModeStyle getFocusRequest();

    /** The look is now held in the attribute of the owner; nulls let it go. */
    void setParent(ParentRef attribute, com.drarovan.ramona.core.ObjectRef owner);
}
