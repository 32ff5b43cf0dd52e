/*
 * Only DEFAULT exists, because the constructor is private.
 */
package unnamed;

/**
 * What a drop of an asset on a browser item does.
 */
public final class DropEffect {
    /** The drop does what the item does with any asset. */
    public static final DropEffect DEFAULT = new DropEffect();

    private DropEffect() {
    }
}
