/*
 * A named event kind whose toString gives the name; equality is by identity, as equals is not
 * overridden.
 */
package unnamed;

/**
 * The kind of an event that an object of an editor sends to the editor, which hands it on to the
 * editor that holds it.
 */
public final class EventKind {
    private final String name;

    public EventKind(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
