/*
 * Mutable box that lets a lambda, which can capture only effectively final locals, still change a
 * flag; reads and writes go straight to one field.
 */
package unnamed;

/**
 * A boolean that a lambda can change.
 */
final class BooleanHolder {
    private boolean value;

    BooleanHolder(final boolean value) {
        this.value = value;
    }

    boolean get() {
        return value;
    }

    void set(final boolean value) {
        this.value = value;
    }
}
