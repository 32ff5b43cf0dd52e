package unnamed;

/**
 * A button that runs its action when it is pressed while enabled. It shows an icon and a text.
 */
public class ActionButton extends Widget {
    private final ObservableValue<Boolean> enabled = new ObservableValue<>(Boolean.TRUE);
    private Runnable action;
    private String icon;
    private String text;
    private String styleClass;
    private Space horizontalPadding;
    private Space verticalPadding;

    public static ActionButton create() {
        final ActionButton button = new ActionButton();
        button.initWidget();
        return button;
    }

    /** @return a new button that runs the action. */
    public static ActionButton create(final Runnable action) {
        final ActionButton button = create();
        button.setAction(action);
        return button;
    }

    protected ActionButton() {
    }

    public ObservableValue<Boolean> enabledProperty() {
        return enabled;
    }

    public void setAction(final Runnable action) {
        this.action = action;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
        repaint();
    }

    /** Sets the text shown beside the icon; an empty text shows the icon alone. */
    public void setText(final String text) {
        this.text = text;
        invalidateSize();
    }

    public void setStyleClass(final String styleClass) {
        this.styleClass = styleClass;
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

    @Override
    protected void onPointerPressed(final PointerPressEvent event) {
        if (Boolean.TRUE.equals(enabled.get())) {
            clicked();
        }
    }

    /** Runs the button's action. */
    protected void clicked() {
        if (action != null) {
            action.run();
        }
    }
}
