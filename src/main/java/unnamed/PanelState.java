/*
 * Keeps an observable shown flag that starts true. show sets it to true; any other change goes
 * through the value that shown returns.
 */
package unnamed;

/**
 * Whether a panel of the window is shown; a panel that is asked to show itself sets it.
 */
public class PanelState {
    private final ObservableValue<Boolean> shown = new ObservableValue<>(Boolean.TRUE);

    public ObservableValue<Boolean> shown() {
        return shown;
    }

    public boolean isShown() {
        return shown.get();
    }

    public void show() {
        shown.set(true);
    }
}
