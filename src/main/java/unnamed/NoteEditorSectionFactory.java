/*
 * Concrete section that is built only through create, which runs initialize, then complete, then a
 * consistency check.
 */
package unnamed;

public class NoteEditorSectionFactory extends NoteEditorBase {
    protected NoteEditorSectionFactory() {
    }

    /**
     * The isConsistent check runs only when Java assertions are enabled.
     */
    public static NoteEditorSectionFactory create(TrackContext track, NoteSource note, boolean svMode, SessionModel sessionModel) {
        NoteEditorSectionFactory c = new NoteEditorSectionFactory();
        c.initialize(track, note, sessionModel);
        c.complete();
        assert Assertions5.verify(c.isConsistent());
        return c;
    }

    protected final void initialize(TrackContext track, NoteSource note, SessionModel sessionModel) {
        super.attach(track, note, track.getOwner(), sessionModel);
        this.finishInit();
        // The alternate flag is true only when the note's target is an AlternateTarget instance.
        setAlternate(note.getTarget() instanceof AlternateTarget);
    }
}
