/*
 * Turns an item list into a grid of buttons that choose among the items, and sizes those buttons
 * into equal cells. setItems calls both the label provider and the cell layout, so those must be
 * set before it runs. For each button it records a column, row and span in the cells map, and
 * layoutChildren later reads that map to work out the grid size. A press calls choose, which sets
 * the field's value and then tells the model, if there is one.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A grid of buttons, one for each item id, of which one is chosen; the cell layout places them.
 */
public class ButtonGroupChooser extends ChoiceField {
    private CellLayout cellLayout;
    private Model model;
    private LabelProvider labelProvider;
    /**
     * For each placed button: its column, row, column span and row span, in that order, as written
     * by the grid given to the cell layout.
     */
    private final Map<Widget, int[]> cells = new HashMap<>();

    /** Hears of each item chosen. */
    public interface Model {
        void selected(String id);
    }

    public static ButtonGroupChooser create() {
        return new ButtonGroupChooser();
    }

    protected ButtonGroupChooser() {
    }

    public void setCellLayout(final CellLayout cellLayout) {
        this.cellLayout = cellLayout;
    }

    /** Takes no effect: the buttons' look is the style's. */
    public void setDisplayMode(final DisplayMode displayMode) {
    }

    /** Takes no effect: the buttons' look is the style's. */
    public void setChooserStyle(final ChooserStyle chooserStyle) {
    }

    public void setModel(final Model model) {
        this.model = model;
    }

    public void setLabelProvider(final LabelProvider labelProvider) {
        this.labelProvider = labelProvider;
    }

    /** Takes no effect: the buttons' look is the style's. */
    public void setIconProvider(final IconProvider iconProvider) {
    }

    /** Takes no effect: the buttons' look is the style's. */
    public void setPadding(final int padding) {
    }

    /** Takes no effect: the buttons' look is the style's. */
    public void setBorder(final int border) {
    }

    /** Takes no effect: the buttons' look is the style's. */
    public void setButtonWeight(final float buttonWeight) {
    }

    /** Takes no effect: the buttons' look is the style's. */
    public void setMultiSelect(final boolean multiSelect) {
    }

    /** Makes a button for each item, labelled by the label provider and placed by the cell layout. */
    public void setItems(final ItemList items) {
        // The field's values become the item ids, in the order the list gives them.
        setValues(items.getIds().toArray());
        // Adapter through which the cell layout reports placements; place records a span of one
        // column and one row.
        final CellLayout.Grid grid = new CellLayout.Grid() {
            public void place(final Widget target, final int column, final int row) {
                placeSpanning(target, column, row, 1, 1);
            }

            public void placeSpanning(final Widget target, final int column, final int row, final int columns, final int rows) {
                cells.put(target, new int[] {column, row, columns, rows});
            }
        };
        for (final String id : items.getIds()) {
            // The label's value is cast to String, so a label holding any other type throws
            // ClassCastException here.
            final ActionButton button = ActionButton.createWithText((String) labelProvider.getLabel(id).getValue());
            // Each lambda captures its own id, so a press on a button chooses that button's item.
            button.setAction(() -> choose(id));
            addChild(button);
            cellLayout.place(grid, button, id);
        }
    }

    /** Chooses the item: the selection takes it and the model hears of it. */
    public void choose(final String id) {
        // The value is set before the model hears of it, so a model that reads the field back sees
        // the new choice.
        setValue(id);
        if (model != null) {
            model.selected(id);
        }
    }

    /** Each placed button takes its cells of a grid as wide and high as the cells used. */
    @Override
    protected void layoutChildren() {
        // Starting both counts at 1 keeps the divisors below from being zero when no buttons have
        // been placed.
        int columns = 1;
        int rows = 1;
        for (final int[] cell : cells.values()) {
            // The grid's extent is the farthest end of any span. For example, a cell at column 2
            // spanning 2 columns makes the grid 4 columns wide.
            columns = Math.max(columns, cell[0] + cell[2]);
            rows = Math.max(rows, cell[1] + cell[3]);
        }
        // Integer division: a width of 100 over 3 columns gives cells 33 wide and leaves 1 unused
        // at the right.
        final long width = getWidth() / columns;
        final long height = getHeight() / rows;
        for (final Map.Entry<Widget, int[]> entry : cells.entrySet()) {
            final int[] cell = entry.getValue();
            // A span of 2 columns starting at column 1, with cells 33 wide, gets x 33 and width
            // 66.
            entry.getKey().setBounds(cell[0] * width, cell[1] * height, cell[2] * width, cell[3] * height);
        }
    }
}
