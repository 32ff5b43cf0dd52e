/*
 * Keeps a mutable list of items, and getItems returns that list itself, so callers change the
 * items through it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The data that a panel shows: its items, in order.
 */
public class PanelData {
    private final List<ChangeEvent3> items = new ArrayList<>();

    public List<ChangeEvent3> getItems() {
        return items;
    }
}
