/*
 * Adds to PanelView a way to empty the slot.
 */
package unnamed;

/**
 * The place of a panel that its model is shown in.
 */
public class PanelSlot extends PanelView {
    /** Takes out what the slot shows. */
    public void clear() {
        // Removes children from the last one back, so the indices of the remaining children never
        // shift. An empty slot is left as it is.
        while (hasChildren()) {
            removeChild(getChild(getChildCount() - 1));
        }
    }
}
