/*
 * Single shared kind constant; the private constructor allows no others.
 */
package unnamed;

/**
 * The kind of the items that a set of properties lists.
 */
public final class ItemKind {
    public static final ItemKind DEFAULT = new ItemKind();

    private ItemKind() {
    }
}
