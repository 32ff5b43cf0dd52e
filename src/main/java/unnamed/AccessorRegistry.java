package unnamed;

/**
 * Holds the {@link PropertyAccessor}s of a document's values.
 */
class AccessorRegistry {
}
