package unnamed;

/**
 * A button that is on or off; a press on it while it is enabled turns it on or off.
 */
public class ToggleButton extends ActionButton {
    private final ObservableValue<Boolean> selected = new ObservableValue<>(Boolean.FALSE);
    private boolean toggle;
    private boolean separated;
    private float iconScale = 1f;
    private CategoryRef category;

    public static ToggleButton create() {
        final ToggleButton button = new ToggleButton();
        button.initWidget();
        return button;
    }

    protected ToggleButton() {
    }

    public ObservableValue<Boolean> selectedProperty() {
        return selected;
    }

    /** Whether the button is drawn as one of a row of toggles. */
    public void setToggle(final boolean toggle) {
        this.toggle = toggle;
        repaint();
    }

    public void setIconScale(final float iconScale) {
        this.iconScale = iconScale;
        repaint();
    }

    /** The category under which the button's action is listed. */
    public void setCategory(final CategoryRef category) {
        this.category = category;
    }

    /** Whether a separator sets the button apart from the one before it. */
    public void setSeparated(final boolean separated) {
        this.separated = separated;
        repaint();
    }

    @Override
    protected void clicked() {
        selected.set(!Boolean.TRUE.equals(selected.get()));
        super.clicked();
    }
}
