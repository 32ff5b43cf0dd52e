package unnamed;

/**
 * The type of a node that holds a list of device nodes ({@link ChildContainer2}), as the node hands
 * it out: the attribute that holds the children, and those under which the changes of the node's
 * structure and of its values go out.
 */
public interface SessionContext extends ContextModel, ContextView {
    /** @return the attribute that holds the node's children. */
    ParentRef getParentRef();

    /** @return the attribute under which the changes of the node's structure go out. */
    ValueAttribute getStructureChannel();

    /** @return the attribute under which the changes of the node's values go out. */
    ValueAttribute getValueChannel();
}
