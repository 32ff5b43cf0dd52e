/*
 * A style key whose identity is its numeric id alone. Keys with equal ids are equal and hash
 * alike, so they can serve as map keys.
 */
package unnamed;

/**
 * Names a style that renderers look up.
 */
public class StyleKey {
    private final long id;

    public StyleKey(final long id) {
        this.id = id;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof StyleKey && ((StyleKey) o).id == id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low halves together, which keeps the hash consistent
        // with equals.
        return Long.hashCode(id);
    }
}
