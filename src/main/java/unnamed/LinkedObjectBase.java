package unnamed;

/**
 * A view of an object that is linked to another.
 */
public interface LinkedObjectBase {
}
