/*
 * Exposes a chunk's entries as a raw Map.
 */
package unnamed;

import java.util.Map;

/**
 * A chunk of a preset: its entries, by key.
 */
public interface PresetChunk {
    Map getEntries();
}
