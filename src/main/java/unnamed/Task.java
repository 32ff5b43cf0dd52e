/*
 * Work that a caller runs through one call, with no argument and no result.
 */
package unnamed;

/**
 * A piece of work.
 */
public interface Task {
    void execute();
}
