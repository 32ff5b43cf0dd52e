package unnamed;

/**
 * A node that a list's entries can target.
 */
public interface ListTarget extends ParentElement, ObjectParent {
}
