package unnamed;

/**
 * A check box: its check is the enabled state that it shows and sets. A click goes to its listener.
 */
public class CheckWidget extends ToggleButton {
    public static CheckWidget create() {
        final CheckWidget check = new CheckWidget();
        check.setUp();
        check.selectedProperty().addListener((ValueListener) event -> check.repaint());
        return check;
    }

    protected CheckWidget() {
    }

    /** @return the check. */
    @Override
    public ObservableValue<Boolean> enabledProperty() {
        return selectedProperty();
    }

    public void setListener(final ClickListener listener) {
        setClickListener(listener);
    }
}
