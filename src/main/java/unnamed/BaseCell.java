package unnamed;

/**
 * A cell of the object model: a widget that a parent can hold as one of its children.
 */
public class BaseCell extends CellDescriptor implements ChildHandle {
}
