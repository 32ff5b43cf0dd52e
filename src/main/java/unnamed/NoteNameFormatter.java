/*
 * Maps a key to a pitch-class name followed by an octave number.
 */
package unnamed;

/**
 * Names the keys of notes, as C3 for middle C (60).
 */
public class NoteNameFormatter {
    private static final String[] SHARPS = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    private static final String[] FLATS = {"C", "Db", "D", "Eb", "E", "F", "Gb", "G", "Ab", "A", "Bb", "B"};

    /**
     * @param flats whether a black key is named with a flat, else with a sharp
     */
    public String format(final int key, final boolean flats) {
        // Key 61 gives C#3, or Db3 with flats; floorMod and floorDiv keep negative keys
        // consistent, so -1 gives B-3.
        return (flats ? FLATS : SHARPS)[Math.floorMod(key, 12)] + (Math.floorDiv(key, 12) - 2);
    }
}
