/*
 * Immutable holder of its target, fixed by the constructor; a null target is kept as given.
 */
package unnamed;

/**
 * A source of notes, with the target that it plays.
 */
public class NoteSource {
    private final Object target;

    public NoteSource(final Object target) {
        this.target = target;
    }

    /** @return the target, or null. */
    public Object getTarget() {
        return target;
    }
}
