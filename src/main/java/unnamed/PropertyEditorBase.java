/*
 * Keeps the editable items of a selection and the title, colour and mixed-colour flag on display.
 * initEditor stores the selection; updateItems then keeps only its ColoredItem entries and calls
 * refresh, which a subclass overrides to fill the display through displayTitle, displayColor and
 * setColorMixed. User edits come in through editTitle and editColor and go to the abstract
 * setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of an editor of the title and colour of the selected items. It shows one title and one
 * colour, with a flag for colours that differ, and hands a title or colour that the user enters
 * to {@link #setTitle(String)} or {@link #setColor(ItemColor)}. A change takes in the changes of
 * all the items as one step of the document's history.
 */
public abstract class PropertyEditorBase {
    /**
     * Stays null until initEditor, so updateItems and beginChange must not run before it.
     */
    private SelectionContext selection;
    private final List<ColoredItem> items = new ArrayList<>();
    private boolean active;
    private String title;
    private ItemColor color;
    private boolean colorMixed;

    /**
     * @param host the editor that shows the selection; none is read here
     * @param selection the items to edit
     */
    protected void initEditor(final EditorHost host, final SelectionContext selection) {
        this.selection = selection;
    }

    /** Reads the items of the selection that have a title and colour, and shows them. */
    protected void updateItems() {
        // Clearing first means the list reflects only the current selection; non-ColoredItem
        // entries are skipped and the selection's order is kept.
        items.clear();
        for (final Object item : selection.getItems()) {
            if (item instanceof ColoredItem coloredItem) {
                items.add(coloredItem);
            }
        }
        // refresh runs only after the list is complete, so an override sees every item.
        refresh();
    }

    protected void activate() {
        active = true;
    }

    protected boolean isWellFormed() {
        // True only once activate has run and initEditor has supplied a non-null selection.
        return active && selection != null;
    }

    /** @return the selection that the editor hands out for its items. */
    public abstract SelectionSource getItemSelection();

    /** Shows the title and colour of the items again. */
    public void refresh() {
    }

    protected List<ColoredItem> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    protected void displayTitle(final String title) {
        // Only stores the value; nothing here tells anyone about the change.
        this.title = title;
    }

    public ItemColor getColor() {
        return color;
    }

    protected void displayColor(final ItemColor color) {
        this.color = color;
    }

    public boolean isColorMixed() {
        return colorMixed;
    }

    protected void setColorMixed(final boolean mixed) {
        colorMixed = mixed;
    }

    /** The user entered a title. */
    public void editTitle(final String title) {
        // No step is opened here; a subclass's setTitle brackets its writes with beginChange and
        // endChange if they are to form one history step.
        setTitle(title);
    }

    /** The user chose a colour. */
    public void editColor(final ItemColor color) {
        setColor(color);
    }

    protected abstract void setTitle(String title);

    protected abstract void setColor(ItemColor color);

    /**
     * Opens a step of the document: the changes until {@link #endChange()} are one step of its
     * history.
     *
     * @param name the name of the step; the history keeps none
     */
    protected void beginChange(final String name) {
        // enter and release must be paired: each beginChange needs a matching endChange on the
        // same document.
        selection.getDocument().enter();
    }

    protected void endChange() {
        selection.getDocument().release();
    }
}
