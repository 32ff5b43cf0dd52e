package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The items selected in a view, and the one of them that has the focus. A single selection holds
 * one item at most.
 */
public class SelectionModel {
    private final Object owner;
    private final boolean multiple;
    private final List<Object> selected = new ArrayList<>();
    private final ObservableValue<List> selectedItems = new ObservableValue<>(List.of());
    private Object focused;

    /** @param owner what the selection belongs to; @param multiple whether it holds several items */
    public SelectionModel(final Object owner, final boolean multiple) {
        this.owner = owner;
        this.multiple = multiple;
    }

    public Object getOwner() {
        return owner;
    }

    /** The item is selected and focused; a single selection lets its item go first. */
    public void select(final Object item) {
        if (!multiple) {
            selected.clear();
        }
        if (!selected.contains(item)) {
            selected.add(item);
        }
        focused = item;
        selectedItems.set(new ArrayList<>(selected));
    }

    /** @return the selected items, as a value that can be read and observed. */
    public ObservableValue<List> getSelectedItems() {
        return selectedItems;
    }

    public Object getFocusedItem() {
        return focused;
    }
}
