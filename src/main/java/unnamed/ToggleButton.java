package unnamed;

/**
 * A button with an icon that is selected or not. A press on an enabled toggle button flips its
 * selection; the selection and the enabled state are values that others bind to.
 */
public class ToggleButton extends Widget {
    private final SimpleBooleanValue enabled = new SimpleBooleanValue(true);
    private final SimpleBooleanValue selected = new SimpleBooleanValue(false);
    private boolean toggle;
    private boolean separated;
    private float iconScale = 1f;
    private String icon;
    private Space horizontalPadding;
    private Space verticalPadding;
    private CategoryRef category;

    public static ToggleButton create() {
        final ToggleButton button = new ToggleButton();
        button.initWidget();
        return button;
    }

    protected ToggleButton() {
    }

    public BooleanValue enabledProperty() {
        return enabled;
    }

    public BooleanValue selectedProperty() {
        return selected;
    }

    /** Whether the button is drawn as one of a row of toggles. */
    public void setToggle(final boolean toggle) {
        this.toggle = toggle;
    }

    public void setIconScale(final float iconScale) {
        this.iconScale = iconScale;
        repaint();
    }

    public void setIcon(final String icon) {
        this.icon = icon;
        repaint();
    }

    public void setHorizontalPadding(final Space padding) {
        this.horizontalPadding = padding;
        invalidateSize();
    }

    public void setVerticalPadding(final Space padding) {
        this.verticalPadding = padding;
        invalidateSize();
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
    protected void onPointerPressed(final PointerPressEvent event) {
        if (enabled.getBoolValue()) {
            selected.setBoolValue(!selected.getBoolValue());
        }
    }
}
