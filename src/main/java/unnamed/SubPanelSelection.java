package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items selected for a panel to show, in the order they were selected; an item is selected
 * once.
 */
public class SubPanelSelection {
    private final List<Object> items = new ArrayList<>();

    public void select(final Object item) {
        if (!items.contains(item)) {
            items.add(item);
        }
    }

    public int size() {
        return items.size();
    }

    public Object get(final int index) {
        return items.get(index);
    }
}
