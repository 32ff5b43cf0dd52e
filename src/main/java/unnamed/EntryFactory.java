/*
 * A static factory that packs a context, an index and a mixed flag into an Entry record.
 */
package unnamed;

/**
 * Makes the entries of an editor ({@link SelectionEditorHost#addEntry}): an object to edit, in
 * the context of its track.
 */
public final class EntryFactory {
    private EntryFactory() {
    }

    /**
     * @param index the index of the object in the context
     * @param mixed whether the objects of the editor differ in a property that it shows as one
     */
    public static Entry create(final ProviderContext context, final int index, final boolean mixed) {
        // No check is made here: any index, and a null context, pass straight into the record.
        return new Entry(context, index, mixed);
    }

    /** An entry of an editor. */
    public record Entry(ProviderContext context, int index, boolean mixed) {
    }
}
