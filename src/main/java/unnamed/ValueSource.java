package unnamed;

import java.util.List;

/**
 * A source of a value. A source that lists entries hands them out; a plain one has none.
 */
public interface ValueSource {
    /** @return the entries of the source ({@link ValueEntry}), in their order. */
    default List getEntries() {
        return List.of();
    }

    default int getCount() {
        return getEntries().size();
    }

    default ValueEntry get(final int index) {
        return (ValueEntry) getEntries().get(index);
    }
}
