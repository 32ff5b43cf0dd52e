/*
 * Declares no methods. NONE is a single anonymous marker that overrides no equals, so it matches
 * only itself.
 */
package unnamed;

/**
 * A value that a request carries to an attribute of a document, such as a {@link ColorValue}.
 */
public interface Value {
    /**
     * The value of a request that has not been given one; no attribute takes it.
     */
    Value NONE = new Value() {
        @Override
        public String toString() {
            return "none";
        }
    };
}
