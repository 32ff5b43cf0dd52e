/*
 * A lane slice that exposes the single entry it shows.
 */
package unnamed;

/**
 * A slice of a lane that shows one entry.
 */
public interface Slice {
    Entry getEntry();
}
