/*
 * Holds a name and a value that are fixed at construction and read back as given; nothing checks
 * either for null.
 */
package unnamed;

/**
 * An entry of a value source: a value under its name.
 */
public class ValueEntry {
    private final String name;
    private final Object value;

    public ValueEntry(final String name, final Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
