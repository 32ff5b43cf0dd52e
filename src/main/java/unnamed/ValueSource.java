/*
 * Exposes a source's entries as a list; count and indexed get both go through getEntries. A plain
 * source has none: count is 0 and any get throws IndexOutOfBoundsException.
 */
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

    /** @return the setting of how notes are coloured ({@link ColorMode}); a plain source sets none. */
    default com.drarovan.ramona.core.ValueModel getColorMode() {
        // Returns a new model on every call, so nothing set on it is kept.
        return new com.drarovan.ramona.core.ValueModel();
    }
}
