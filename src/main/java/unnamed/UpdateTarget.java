/*
 * One method, update, with no arguments or result.
 */
package unnamed;

/**
 * Something that brings itself up to date when told to.
 */
public interface UpdateTarget {
    void update();
}
