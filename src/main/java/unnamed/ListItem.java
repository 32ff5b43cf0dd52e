/*
 * Pairs an observed item with the container that holds it.
 */
package unnamed;

/**
 * An entry of an observed list: the item and the container that holds it.
 */
public interface ListItem {
    Container getContainer();

    Item getItem();
}
