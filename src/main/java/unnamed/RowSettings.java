/*
 * Holds two editor row settings, an observable flag for tall arranger rows that starts false and a
 * sub-panel selection, both made once and handed out as the same objects.
 */
package unnamed;

/**
 * The settings of the rows of the editors: whether the arranger's rows are tall, and the rows'
 * selection.
 */
public class RowSettings {
    private final ObservableValue<Boolean> arrangerHeight = new ObservableValue<>(Boolean.FALSE);
    private final SubPanelSelection selection = new SubPanelSelection();

    /** @return whether the arranger's rows show at their tall height. */
    public ObservableValue<Boolean> getArrangerHeight() {
        return arrangerHeight;
    }

    public SubPanelSelection getSelection() {
        return selection;
    }
}
