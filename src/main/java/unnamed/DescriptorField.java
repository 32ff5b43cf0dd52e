/*
 * Maps each text field of a descriptor to the key it is stored under.
 */
package unnamed;

/**
 * A text field of a descriptor, stored under its key.
 */
public enum DescriptorField {
    NAME("name"),
    SHORT_NAME("short_name"),
    /**
     * The stored key is "desc", not the lowercase constant name.
     */
    DESCRIPTION("desc");

    private final String key;

    DescriptorField(final String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
