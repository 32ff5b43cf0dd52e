/*
 * A single query by which an object says whether it is hidden.
 */
package unnamed;

/**
 * Something that can be hidden.
 */
public interface Hideable {
    boolean isHidden();
}
