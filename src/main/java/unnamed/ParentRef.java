package unnamed;

/**
 * An attribute that holds objects: a list entry knows its parent by it.
 */
public interface ParentRef {
}
