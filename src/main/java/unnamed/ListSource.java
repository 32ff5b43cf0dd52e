package unnamed;

import java.util.List;

/**
 * A list that a display of a panel shows, one row an item.
 */
public interface ListSource extends DisplaySource {
    /** @return the texts of the items, in their order. */
    List<String> getItems();
}
