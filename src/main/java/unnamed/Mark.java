/*
 * A timeline mark that reports its own left x position.
 */
package unnamed;

/**
 * A mark of a timeline that lies at an x of its own.
 */
public interface Mark {
    double getLeft();
}
