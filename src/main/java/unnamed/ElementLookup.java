/*
 * Keeps one lookup per plugin host, made lazily, each holding a map from view nodes to content
 * entries and a single marker index.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ViewNode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * What a host holds for its timelines: the content of each view and the markers.
 */
public class ElementLookup {
    /**
     * Weak keys let a host's lookup go once the host is no longer otherwise reachable.
     */
    private static final Map<PluginHost, ElementLookup> LOOKUPS = new WeakHashMap<>();

    private final Map<ViewNode, ContentEntry> entries = new HashMap<>();
    private final MarkerIndex markerIndex = new MarkerIndex();

    /** @return the lookup of the host, made on first use. */
    public static synchronized ElementLookup forHost(final PluginHost host) {
        return LOOKUPS.computeIfAbsent(host, h -> new ElementLookup());
    }

    public void put(final ViewNode view, final ContentEntry entry) {
        // A second put for the same view replaces the earlier entry.
        entries.put(view, entry);
    }

    /** @return the content of the view, or null if the host holds none. */
    public ContentEntry find(final ViewNode view) {
        return entries.get(view);
    }

    public MarkerIndex getMarkerIndex() {
        return markerIndex;
    }
}
