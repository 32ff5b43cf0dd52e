/*
 * Identifies a form row by the identity of its row list and by its index, so a key can be made
 * before its row exists and compared later.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A row of a form ({@link FormPanel#getRows()}) by its index, which may name a row that the form
 * has yet to get.
 */
public final class RowKey {
    private final List<Widget[]> rows;
    private final int index;

    public RowKey(final List<Widget[]> rows, final Integer index) {
        this.rows = rows;
        this.index = index;
    }

    /** @return the widget of the row, beside its label; null while the form has no such row. */
    public Widget getWidget() {
        // Element 1 of the row array is the widget; an index at or past the size gives null.
        return index < rows.size() ? rows.get(index)[1] : null;
    }

    @Override
    public boolean equals(final Object obj) {
        // The list is compared by identity, and hashCode uses its identity hash so that equal keys
        // hash alike.
        return obj instanceof RowKey other && rows == other.rows && index == other.index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(rows), index);
    }
}
