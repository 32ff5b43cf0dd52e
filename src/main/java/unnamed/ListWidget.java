/*
 * Lays out one widget per list item in a horizontal row with a gap of 3. Setting a new item list,
 * or a new factory, throws away every child widget and makes all of them again. Without a factory
 * the row stays empty.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

/**
 * A row of widgets, one for each item of a list, which the item factory makes.
 */
public class ListWidget extends BoxLayout {
    /**
     * Starts as an empty immutable list, so a rebuild before any items are set adds nothing.
     */
    private final ObservableValue<List<?>> items = new ObservableValue<>(List.of());
    private Function<Object, Widget> itemFactory;

    public static ListWidget create() {
        final ListWidget list = new ListWidget();
        list.initOrientation(com.drarovan.base.geom.Orientation.HORIZONTAL);
        list.initializeLayout();
        list.setGap(3);
        // Registered only here, so a widget built without create never rebuilds when the items
        // change.
        list.items.addListener((ValueListener) event -> list.rebuild());
        return list;
    }

    protected ListWidget() {
    }

    @SuppressWarnings("unchecked")
    public void setItemFactory(final Function<?, Widget> factory) {
        // The cast is unchecked: a factory typed for a narrower item type throws
        // ClassCastException when it meets an item of another type.
        itemFactory = (Function<Object, Widget>) factory;
        rebuild();
    }

    public ObservableValue<List<?>> itemsProperty() {
        return items;
    }

    /** The factory makes the widget of each item. */
    public void setFactory(final WidgetFactory factory) {
        setItemFactory(factory::createWidget);
    }

    public ObservableValue<List<?>> getItems() {
        return items;
    }

    private void rebuild() {
        // Always removes the first child until none is left, so the loop never skips a child as
        // the indices shift.
        while (hasChildren()) {
            removeChild(getChild(0));
        }
        if (itemFactory != null) {
            for (final Object item : items.get()) {
                add(itemFactory.apply(item));
            }
        }
    }
}
