package unnamed;

/**
 * How the colour of a note comes from the colour of its track.
 */
public interface NoteColorScheme {
}
