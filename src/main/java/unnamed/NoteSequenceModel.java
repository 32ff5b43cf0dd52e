package unnamed;

/**
 * The note sequence that a pitch ruler shows the pitches of.
 */
public class NoteSequenceModel {
}
