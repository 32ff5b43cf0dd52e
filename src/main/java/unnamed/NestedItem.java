/*
 * Has no instances; the class itself serves as a type token.
 */
package unnamed;

/**
 * The kind of the items that sit in another item ({@link Renderer#hasType(Class)}).
 */
public final class NestedItem {
    private NestedItem() {
    }
}
