package unnamed;

/**
 * A device's note input, under the name by which the device hands it out.
 */
public interface NoteInputRef {
}
