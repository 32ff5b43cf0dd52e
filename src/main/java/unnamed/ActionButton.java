package unnamed;

/**
 * A button that runs an action when pressed.
 */
public class ActionButton extends Widget {
    private final Runnable action;
    private String icon;
    private String text;
    private String styleClass;
    private Space horizontalPadding;
    private Space verticalPadding;

    public static ActionButton create(final Runnable action) {
        final ActionButton button = new ActionButton(action);
        button.initWidget();
        return button;
    }

    protected ActionButton(final Runnable action) {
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
        if (action != null) {
            action.run();
        }
    }
}
