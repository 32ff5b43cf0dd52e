/*
 * One shared instance registers the name midi_note_destination with id 0 and names
 * MidiNoteDestination as the class of its state.
 */
package unnamed;

/**
 * The type of {@link MidiNoteDestination} objects.
 */
public final class MidiNoteDestinationContents extends AbstractPreferences {
    public static final MidiNoteDestinationContents instance = new MidiNoteDestinationContents();

    private MidiNoteDestinationContents() {
        super("midi_note_destination", 0);
    }

    @Override
    public Class getStateClass() {
        return MidiNoteDestination.class;
    }
}
