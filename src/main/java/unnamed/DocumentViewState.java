/*
 * Groups the per-document view state that editors share: the arranger's selection, row settings,
 * actions, and two observable flags for return and deactivated tracks. All are made with the
 * object and never replaced, so a listener added to one keeps hearing it.
 */
package unnamed;

/**
 * How the editors show a document: what the arranger has selected, the settings of the rows, the
 * actions of the selected items, and the flags of the view's header icons.
 */
public class DocumentViewState {
    private final SubPanelSelection arrangerSelection = new SubPanelSelection();
    private final RowSettings rowSettings = new RowSettings();
    private final ActionSet actionSet = new ActionSet();
    /**
     * Both flags start false, so the views start without return or deactivated tracks.
     */
    private final ObservableValue<Boolean> returnsState = new ObservableValue<>(Boolean.FALSE);
    private final ObservableValue<Boolean> deactivated = new ObservableValue<>(Boolean.FALSE);

    public SubPanelSelection getArrangerSelection() {
        return arrangerSelection;
    }

    public RowSettings getRowSettings() {
        return rowSettings;
    }

    public ActionSet getActionSet() {
        return actionSet;
    }

    /** @return whether the views show the return tracks. */
    public ObservableValue<Boolean> getReturnsState() {
        return returnsState;
    }

    /** @return whether the views show the deactivated tracks. */
    public ObservableValue<Boolean> getDeactivated() {
        return deactivated;
    }
}
