/*
 * Describes a value a widget reads, whether it may change, and whether it may be written.
 */
package unnamed;

/**
 * Where a widget takes a value from.
 */
public interface DataSource {
    /**
     * A widget that reads only once calls this a single time.
     */
    Object getValue();

    /** Whether the value can change, so that a widget stays bound to it rather than read it once. */
    boolean isObservable();

    /** Whether the value can be written; a source is read-only unless it says otherwise. */
    default boolean isSettable() {
        // Defaults to read-only, so a source must override both this and setValue to accept
        // writes.
        return false;
    }

    /** Writes the value of a settable source. */
    default void setValue(final Object value) {
        // Callers should check isSettable first; the default always throws.
        throw new UnsupportedOperationException("read-only source");
    }

    /** Told of the changes of an observable source; a source that does not change tells nobody. */
    default void addListener(final ParamListener listener) {
    }

    /**
     * Does nothing by default, which matches addListener registering nothing.
     */
    default void removeListener(final ParamListener listener) {
    }
}
