/*
 * Links a span of a lane to the entry it shows, through getEntry.
 */
package unnamed;

/**
 * A span of a lane that shows one entry.
 */
public interface Span {
    Entry getEntry();
}
