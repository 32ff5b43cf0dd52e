/*
 * getFilter returns one static predicate that every settings object shares, whatever the object
 * holds.
 */
package unnamed;

/**
 * The settings of a source of notes: its filter lets through the notes that the source plays.
 */
public class NoteSettings {
    private static final WidgetPredicate ALL = item -> true;

    /**
     * Lets every note through.
     */
    public WidgetPredicate getFilter() {
        return ALL;
    }
}
