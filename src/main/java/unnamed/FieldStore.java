/*
 * Array-backed store of strings indexed by each field's ordinal().
 */
package unnamed;

/**
 * The text fields that a source reads into, one slot per field; a field never set reads empty.
 */
public class FieldStore {
    private final String[] values;

    public FieldStore(final int capacity) {
        // The capacity has to exceed the largest ordinal used, or set and get throw
        // ArrayIndexOutOfBoundsException.
        values = new String[capacity];
    }

    public void set(final DescriptorField field, final String value) {
        values[field.ordinal()] = value;
    }

    public String get(final DescriptorField field) {
        final String value = values[field.ordinal()];
        // Storing null also makes the field read back as "".
        return value != null ? value : "";
    }
}
