/*
 * Exercises how SelectableNoteSource routes int values by id into NoteSourceSettings. Set, change,
 * get, read and restore all reach the MIDI channel and the recording delay. Listeners are
 * registered per id and hear a set but not a restore. An id that neither field answers to throws
 * IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.ramona.core.CoreNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class SelectableNoteSourceTest {
    private final SelectableNoteSource type = SelectableNoteSource.INSTANCE;

    @Test
    void routesTheChannelAndDelayIdsToTheSettingsAndTellsTheirListeners() {
        // createObject returns a general object, which is cast to the concrete settings so the
        // test can call the getters below.
        final NoteSourceSettings settings = (NoteSourceSettings) type.createObject();
        final List<Object> heard = new ArrayList<>();
        type.addIntValueListener(settings, 5072, heard::add);

        type.setIntValue(settings, 5072, 9);
        // The other id goes through changeIntValue; -128 comes back unchanged from
        // getRecordingDelay.
        type.changeIntValue(settings, 7230, -128);
        assertEquals(9, settings.getMidiChannel());
        assertEquals(-128, settings.getRecordingDelay());
        // the generic read of the type reaches the same fields
        assertEquals(9, type.getIntValue((CoreNode) settings, 5072));
        // Only the set on the listened id was heard, because the change went to id 7230, which has
        // no listener here.
        assertEquals(1, heard.size());

        // a restore writes the field without telling the listeners
        type.restoreIntValue(settings, 5072, 4);
        assertEquals(4, type.readIntValue(settings, 5072));
        assertEquals(1, heard.size());
    }

    @Test
    void anIdThatNoTypeAnswersForIsAnError() {
        final NoteSourceSettings settings = new NoteSourceSettings();
        // 99 matches neither field's id, so both the write and the generic read refuse it.
        assertThrows(IllegalArgumentException.class, () -> type.setIntValue(settings, 99, 1));
        assertThrows(IllegalArgumentException.class, () -> type.getIntValue((CoreNode) settings, 99));
    }
}
