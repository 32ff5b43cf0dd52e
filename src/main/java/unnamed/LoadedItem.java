/*
 * A widget that carries the pool key of the document item it shows; the key is fixed when the
 * widget is made.
 */
package unnamed;

/**
 * A document item loaded for an editor, taken from the {@link ItemPool}; the editor places it in
 * its tree while it shows it.
 */
public class LoadedItem extends Widget {
    private final ItemKey key;

    /**
     * Package-private, so only code in this package makes these.
     */
    LoadedItem(final ItemKey key) {
        this.key = key;
    }

    public ItemKey getKey() {
        return key;
    }
}
