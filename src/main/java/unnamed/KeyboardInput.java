/*
 * Turns presses of eight letter keys into note-ons on the selected track's note sink, and their
 * releases into note-offs. The held map pairs keyPressed with keyReleased: it records which track
 * each key started on, so the release reaches that track even if the selection has changed since.
 */
package unnamed;

import com.drarovan.flt.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The computer keyboard as a note input, which plays notes while it is enabled: the letter keys of
 * one row, A S D F G H J K, play the white keys of the octave from middle C (60) to the C above it
 * on the selected track, and a key's release ends its note.
 */
public class KeyboardInput {
    /** The letter keys of the row, in the order of their notes (their key codes are their letters). */
    private static final String KEYS = "ASDFGHJK";
    private static final int[] NOTES = {60, 62, 64, 65, 67, 69, 71, 72};
    /** The velocity of a note played, as the note editor's keys play it. */
    private static final float VELOCITY = 100.0f / 127.0f;

    private final ObservableValue<Boolean> enabled = new ObservableValue<>(Boolean.FALSE);
    /** The tracks that the keys held play on, by key code. */
    private final Map<Integer, PluginHost> held = new HashMap<>();

    public ObservableValue<Boolean> enabledProperty() {
        return enabled;
    }

    /** A key went down that no widget and no shortcut took: a key of the row, held alone, plays its note. */
    public void keyPressed(final int keyCode, final int modifiers) {
        // String.indexOf treats the key code as a character. 'D' gives index 2, which plays
        // NOTES[2], 64; any other code gives -1 and plays nothing.
        final int index = KEYS.indexOf(keyCode);
        // The held check ignores a key that is already down, so auto-repeat sends no second
        // note-on.
        if (enabled.get() && modifiers == 0 && index >= 0 && !held.containsKey(keyCode)
                && Application.get().getDocument().selectedTrack().get() instanceof PluginHost track
                && track.getNoteSink() != null) {
            held.put(keyCode, track);
            track.getNoteSink().noteOn(track.getChannelState().getChannelIndex(), NOTES[index], VELOCITY);
        }
    }

    /** A key went up: the note that it plays ends, on the track that it started on. */
    public void keyReleased(final int keyCode) {
        // This path is not gated on enabled, so a note still ends if the input is disabled while
        // its key is held.
        final PluginHost track = held.remove(keyCode);
        if (track != null) {
            track.getNoteSink().noteOff(track.getChannelState().getChannelIndex(), NOTES[KEYS.indexOf(keyCode)], 0.0f);
        }
    }
}
