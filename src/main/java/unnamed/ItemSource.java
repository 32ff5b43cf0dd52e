/*
 * Supplies items as a raw List, whose elements callers cast themselves.
 */
package unnamed;

import java.util.List;

/**
 * Gives a list of items.
 */
public interface ItemSource {
    List getItems();
}
