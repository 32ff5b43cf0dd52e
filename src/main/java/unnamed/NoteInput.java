package unnamed;

/**
 * Where the notes that a device plays come in.
 */
public class NoteInput extends DevicePartBase implements NoteInputRef {
}
