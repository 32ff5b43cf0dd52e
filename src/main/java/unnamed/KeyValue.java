/*
 * Wraps one int key as a value whose equality and hash code are that key alone, so two instances
 * made for the same key match as map keys.
 */
package unnamed;

/**
 * A key of a note as a value.
 */
public final class KeyValue extends KeyInfo {
    private final int key;

    private KeyValue(final int key) {
        this.key = key;
    }

    public static KeyValue of(final int key) {
        return new KeyValue(key);
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof KeyValue value && value.key == key;
    }

    @Override
    public int hashCode() {
        return key;
    }
}
