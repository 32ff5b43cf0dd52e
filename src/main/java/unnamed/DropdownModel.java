/*
 * Holds a fixed list of choice texts and an observable selected index that starts at 0.
 * List.copyOf makes an unmodifiable copy, so later changes to the caller's list are not seen, and
 * a null element throws NullPointerException.
 */
package unnamed;

import java.util.List;

/**
 * The choices of a dropdown and which of them is chosen.
 */
public class DropdownModel {
    private final List<String> items;
    private final ObservableValue<Integer> selectedIndex = new ObservableValue<>(0);

    public DropdownModel(final List<String> items) {
        this.items = List.copyOf(items);
    }

    public List<String> getItems() {
        return items;
    }

    public ObservableValue<Integer> selectedIndex() {
        return selectedIndex;
    }
}
