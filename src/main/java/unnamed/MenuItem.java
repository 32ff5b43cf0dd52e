/*
 * A ButtonAction with a label and an observable enabled flag; choose runs the action only while
 * that flag holds.
 */
package unnamed;

/**
 * An entry of a {@link Menu}: a label and the action that choosing it runs, while it is enabled.
 */
public class MenuItem extends ButtonAction {
    private final String label;
    /**
     * Starts enabled; listeners added to it see every later change.
     */
    private final ObservableValue<Boolean> enabled = new ObservableValue<>(Boolean.TRUE);

    public MenuItem(final String label, final Runnable action) {
        super(action);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public ObservableValue<Boolean> enabledProperty() {
        return enabled;
    }

    /** Runs the action; a disabled entry does nothing. */
    public void choose() {
        // Only an exact TRUE runs the action: a null value counts as disabled.
        if (Boolean.TRUE.equals(enabled.get())) {
            run();
        }
    }
}
