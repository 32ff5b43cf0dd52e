package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The clips that the collectors of a tool's edit have gathered, one entry per collector.
 */
public class SelectionRegistry {
    /** What one collector gathered for an edit. */
    public record Entry(SecondaryBinder binder, Tool tool, Collection clips, Clip anchor, double amount,
                        SelectionCollector collector) {
    }

    private final List<Entry> entries = new ArrayList<>();

    public void register(final SecondaryBinder binder, final Tool tool, final Collection clips, final Clip anchor,
                         final double amount, final SelectionCollector collector) {
        entries.add(new Entry(binder, tool, clips, anchor, amount, collector));
    }

    public List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    /** Forgets what was gathered, as the edit ends. */
    public void clear() {
        entries.clear();
    }
}
