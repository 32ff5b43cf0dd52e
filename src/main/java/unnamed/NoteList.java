/*
 * Keeps its events sorted after every add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The notes of one key on one channel, in the order of their starts.
 */
public class NoteList {
    private final List<NoteEvent> events = new ArrayList<>();

    public void add(final NoteEvent event) {
        events.add(event);
        // Sorts the whole list on each add; List.sort is stable, so notes with equal starts keep
        // the order in which they were added.
        events.sort(Comparator.comparingInt(NoteEvent::getStart));
    }

    public List<NoteEvent> getEvents() {
        // A read-only view that still reflects later adds.
        return Collections.unmodifiableList(events);
    }
}
