/*
 * Owns one ItemCollection for its whole life, and getItems returns that same live collection.
 */
package unnamed;

/**
 * The chain of the plug-ins that a host holds, in their order.
 */
public class PluginChain {
    private final ItemCollection items = new ItemCollection();

    public ItemCollection getItems() {
        return items;
    }
}
