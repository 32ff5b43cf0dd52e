/*
 * Item colour with a white constant and a mixed marker for items whose colours differ.
 */
package unnamed;

/**
 * The colour of an item.
 */
public class ItemColor extends ColorValue {
    public static final ItemColor WHITE = new ItemColor(1f, 1f, 1f, 1f);
    /** The colour shown for items whose colours differ: no colour of its own. */
    public static final ItemColor MIXED = new ItemColor(0f, 0f, 0f, 0f);

    public ItemColor(final float red, final float green, final float blue, final float alpha) {
        super(red, green, blue, alpha);
    }

    /** @return whether the other colour is the same as this one. */
    public boolean matches(final ItemColor other) {
        // Compares through the base's isSameAs, so the base decides what counts as the same
        // colour.
        return isSameAs(other);
    }
}
