/*
 * A cycling button. The selection is an observable value, and every change re-renders the button
 * text through the label provider. Each click advances the selection to the next item, wrapping at
 * the end, and then tells the selection listener the new index.
 */
package unnamed;

import java.util.List;

/**
 * A button that shows the label of the item chosen among its items; a click chooses the next.
 */
public class ChooserWidget extends ActionButton {
    /** Told of the index of each item chosen. */
    public interface SelectionListener {
        void selected(ChooserWidget chooser, int index);
    }

    private final ObservableValue<Object> selection = new ObservableValue<>((Object) null);
    private List<?> items = List.of();
    private ItemLabelProvider labelProvider = new DefaultItemLabelProvider();
    private SelectionListener listener;

    public static ChooserWidget create(final List<?> items) {
        final ChooserWidget chooser = createEmpty();
        chooser.items = items;
        // The first item is selected here, after createEmpty has added the listener, so the text
        // shows it at once; an empty list keeps the selection null.
        chooser.selection.set(items.isEmpty() ? null : items.get(0));
        return chooser;
    }

    public static ChooserWidget createEmpty() {
        final ChooserWidget chooser = new ChooserWidget();
        chooser.setUp();
        chooser.selection.addListener((ValueListener) event -> chooser.showSelection());
        return chooser;
    }

    protected ChooserWidget() {
    }

    public ObservableValue<Object> selectionProperty() {
        return selection;
    }

    public void setLabelProvider(final ItemLabelProvider labelProvider) {
        this.labelProvider = labelProvider;
        showSelection();
    }

    public void setSelectionListener(final SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void clicked() {
        if (!items.isEmpty()) {
            // A selection not found in the list gives indexOf -1, so the click selects index 0.
            // With three items, a selection at index 2 wraps to index 0.
            final int index = (items.indexOf(selection.get()) + 1) % items.size();
            selection.set(items.get(index));
            if (listener != null) {
                listener.selected(this, index);
            }
        }
        super.clicked();
    }

    private void showSelection() {
        final Object item = selection.get();
        setText(item == null ? "" : String.valueOf(labelProvider.getLabel(item).getValue()));
    }
}
