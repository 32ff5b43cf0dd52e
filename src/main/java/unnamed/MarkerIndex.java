/*
 * Collects timeline elements in the order they are added; getMarkers hands out the live list, so
 * changes made through it reach the index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The markers of a host's timelines.
 */
public class MarkerIndex {
    private final List<TimelineElement> markers = new ArrayList<>();

    public void add(final TimelineElement marker) {
        markers.add(marker);
    }

    public List<TimelineElement> getMarkers() {
        return markers;
    }
}
