/*
 * Keeps a timeline widget's focused item in one observable value that starts at null and that
 * callers read and observe.
 */
package unnamed;

/**
 * The selection of a timeline widget: the item that has the focus, or null.
 */
public class SelectionHost {
    private final ObservableValue<Object> focusedItem = new ObservableValue<>(null);

    public ObservableValue<Object> getFocusedItem() {
        return focusedItem;
    }
}
