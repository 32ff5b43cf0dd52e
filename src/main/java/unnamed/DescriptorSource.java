/*
 * A source that copies a descriptor's fields into a store.
 */
package unnamed;

/**
 * Where the fields of a descriptor are read from.
 */
public interface DescriptorSource {
    void readInto(FieldStore store);
}
