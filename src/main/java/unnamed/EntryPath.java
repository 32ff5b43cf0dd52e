/*
 * A path of top-down segments, fetched by index.
 */
package unnamed;

import java.util.List;

/** The path of an entry, as its segments from the top. */
public record EntryPath(List<Segment> segments) {

    public Segment segment(final int index) {
        // Out-of-range indexes throw, as List.get does.
        return segments.get(index);
    }

    /** One step of a path. */
    public record Segment(String text) {
    }
}
