/*
 * Keeps one object, given at construction and returned unchanged by getContent; it may be null.
 */
package unnamed;

/**
 * A value held in a field of a record.
 */
public class WrappedValue {
    private final Object content;

    public WrappedValue(final Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
