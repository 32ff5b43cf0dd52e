/*
 * Holds, in a final field, the item collection that a host keeps for a single view.
 */
package unnamed;

/**
 * The content that a host holds for one view.
 */
public class ContentEntry {
    private final ItemCollection content;

    public ContentEntry(final ItemCollection content) {
        this.content = content;
    }

    public ItemCollection getContent() {
        return content;
    }
}
