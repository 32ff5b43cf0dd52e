package unnamed;

/**
 * An entry of an object's list.
 */
public interface Element extends ModelElement {
}
