/*
 * Builds one NoteList per channel and key on demand and keeps them in a map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The notes of a clip's source, found by channel and key.
 */
public class NoteLookup {
    private final Map<Integer, NoteList> lists = new HashMap<>();

    /**
     * @param create whether a list is made for a channel and key that have no notes yet
     * @return the notes of the channel and key, or null
     */
    public NoteList findNotes(final int channel, final int pitch, final boolean create) {
        // Channel 2 with pitch 60 gives 2 * 128 + 60 = 316; keys stay distinct while pitch lies in
        // 0..127.
        final int index = channel * 128 + pitch;
        return create ? lists.computeIfAbsent(index, i -> new NoteList()) : lists.get(index);
    }
}
