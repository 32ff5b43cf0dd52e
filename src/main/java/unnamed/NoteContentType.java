/*
 * Singleton TYPE, created once under "note_content"; the private constructor prevents other
 * instances.
 */
package unnamed;

/**
 * The kind of the objects that hold the notes that a clip holds, and their editor.
 */
public final class NoteContentType extends ProtocolKind {
    public static final NoteContentType TYPE = new NoteContentType();

    private NoteContentType() {
        super("note_content");
    }
}
