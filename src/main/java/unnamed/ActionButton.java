/*
 * Clickable widget that tracks a pressed flag from pointer press to pointer release and runs its
 * ButtonAction on a completed click. Children such as an icon, a label or wrapped text supply its
 * preferred size; an optional sizing overrides that per axis. draw picks the background from the
 * palette based on the pressed, explicit-background and emphasized states, then fades it while the
 * button is disabled.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A button that runs its action when it is clicked while enabled. It shows an icon, a text or
 * another widget, on a background that is lighter while it is pressed.
 */
public class ActionButton extends ClickableView {
    /**
     * Bridges isEnabled and setEnabled into an observable, so other code can bind to the enabled
     * state.
     */
    private final ObservableValue<Boolean> enabled = new ObservableValue<>(this::isEnabled, this::setEnabled);
    /**
     * Starts with an empty runnable. setAction fills this object in place, but setButtonAction
     * swaps the whole object, so a runnable set earlier is dropped.
     */
    private ButtonAction action = new ButtonAction(null);
    private IconWidget icon;
    private Widget label;
    private String tooltip;
    private Object style;
    private boolean emphasized;
    private boolean pressed;
    private boolean iconOnly;
    private com.drarovan.base.geom.Size sizing;

    public static ActionButton create() {
        final ActionButton button = new ActionButton();
        // Instances need setUp after construction; the constructor is protected, so every factory
        // here calls setUp before returning.
        button.setUp();
        return button;
    }

    public static ActionButton createWithText(final String text) {
        final ActionButton button = create();
        button.addChild(ImageWidget.wrapWithInsets(TextLabel.createWithText(text), 6, 6, 2, 2));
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

    protected final void setUp() {
        setUpView();
        setUpButton();
    }

    /** The button shows the icon of the file name. */
    public void setIcon(final String name) {
        // Removes the previous icon first, so calling setIcon again replaces the icon instead of
        // stacking a second one.
        if (icon != null) {
            removeChild(icon);
        }
        icon = IconWidget.createWithName(name);
        icon.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
        addChild((Widget) icon);
    }

    /** Shows the text beside the icon; an empty text shows the icon alone, as an icon-only button does. */
    public void setText(final String text) {
        if (label != null) {
            removeChild(label);
            label = null;
        }
        // The text must not be null. An empty text, or icon-only mode, leaves the button with no
        // label. Turning icon-only mode off later does not bring the label back; call setText
        // again.
        if (!text.isEmpty() && !iconOnly) {
            label = TextLabel.createWithText(text);
            addChild(label);
        }
    }

    /** Whether the button shows its icon alone, without its text. */
    public void setIconOnly(final boolean iconOnly) {
        this.iconOnly = iconOnly;
        // Drops the current label immediately, so the order of setText and setIconOnly does not
        // matter when turning icon-only mode on.
        if (iconOnly && label != null) {
            removeChild(label);
            label = null;
        }
    }

    /**
     * The button asks for the size; -1 in an axis, or no size, leaves that axis to what it shows.
     */
    public void setSizing(final com.drarovan.base.geom.Size sizing) {
        this.sizing = sizing;
        invalidateSize();
    }

    /** The button paints in the style of the class. */
    public void setStyleClass(final String styleClass) {
        setStyleObject(styleClass);
    }

    /** Keeps the space left and right of what the button shows. */
    public void setHorizontalPadding(final Space padding) {
        final com.drarovan.base.geom.Geometry insets = getInsets();
        // Keeps the current top and bottom insets and puts the padding size on both the left and
        // the right.
        setInsets(new com.drarovan.base.geom.Geometry(padding.getSize(), insets.getTop(), padding.getSize(), insets.getBottom()));
    }

    /** Keeps the space above and below what the button shows. */
    public void setVerticalPadding(final Space padding) {
        final com.drarovan.base.geom.Geometry insets = getInsets();
        setInsets(new com.drarovan.base.geom.Geometry(insets.getLeft(), padding.getSize(), insets.getRight(), padding.getSize()));
    }

    /** The icon takes the colour of the style. */
    public void setIconColor(final ColorStyleRef color) {
        if (icon != null) {
            icon.setImage(color);
        }
    }

    public ObservableValue<Boolean> enabledProperty() {
        return enabled;
    }

    public void setAction(final Runnable action) {
        this.action.setAction(action);
    }

    public void setButtonAction(final ButtonAction action) {
        this.action = action;
    }

    public ButtonAction getAction() {
        return action;
    }

    public String getTooltip() {
        return tooltip;
    }

    /** Takes no effect: the kind is not kept. */
    public void setKind(final ButtonKind kind) {
    }

    public void setTooltip(final String tooltip) {
        this.tooltip = tooltip;
    }

    public Object getStyle() {
        return style;
    }

    public void setStyle(final PipeLink style) {
        this.style = style;
    }

    public void setStyle(final ButtonStyle style) {
        setStyleObject(style);
    }

    protected void setStyleObject(final Object style) {
        this.style = style;
        repaint();
    }

    /** An emphasized button paints its background in the pressed colour's lighter half. */
    public void setEmphasized(final boolean emphasized) {
        this.emphasized = emphasized;
        repaint();
    }

    /** @return the size of the largest of what the button shows, in the axes that its sizing leaves to it. */
    @Override
    protected Extent computePreferredSize() {
        // Worked example: the largest child is 40×20 and sizing is (-1, 32); width stays 40 and
        // height becomes 32, giving 40×32.
        final Extent largest = largestChildSize();
        long width = largest.getWidth();
        long height = largest.getHeight();
        if (sizing != null) {
            width = sizing.getWidth() >= 0 ? sizing.getWidth() : width;
            height = sizing.getHeight() >= 0 ? sizing.getHeight() : height;
        }
        return new Extent(width, height);
    }

    /** The button takes the clicks on its icon and text as its own. */
    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    protected void onPointerPressed(final PointerPressEvent event) {
        super.onPointerPressed(event);
        // A press only counts while the button is enabled, so a press on a disabled button can
        // never become a click.
        pressed = isEnabled();
        repaint();
    }

    /** A click: the button goes up over it, enabled. */
    @Override
    protected void onPointerReleased(final PointerReleaseEvent event) {
        super.onPointerReleased(event);
        // A click needs three things: a counted press, the button still enabled, and the pointer
        // still inside. pressed is reset and the repaint is requested before the action runs, so
        // the action sees the button released.
        final boolean clicked = pressed && isEnabled() && isPointerInside();
        pressed = false;
        repaint();
        if (clicked) {
            clicked();
        }
    }

    /** Runs the button's action. */
    protected void clicked() {
        action.run();
    }

    /** @return whether the button paints as pressed or on. */
    protected boolean isDown() {
        return pressed;
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        // Falls back to a fresh palette while the button has no widget root, so drawing still
        // works when the button is detached.
        final ColorPalette palette = getWidgetRoot() != null ? getWidgetRoot().getPalette() : ColorPalette.create();
        // Priority order: the pressed colour first, then an explicit background, then Hover for an
        // emphasized button, then the plain Button colour.
        final ColorStyle fill = isDown() ? palette.getColor("Pressed") : getBackgroundColor() != null
                ? getBackgroundColor() : emphasized ? palette.getColor("Hover") : palette.getColor("Button");
        // Resolves the style against the parent when there is one, otherwise against the button
        // itself.
        Color color = fill.resolveColor(getParent() != null ? getParent() : this).getValue();
        if (!isEnabled()) {
            // A disabled button is drawn at 40% alpha, whatever colour was chosen.
            color = color.withAlpha(0.4f);
        }
        output.setPaint2(color);
        // Insets the fill by one pixel on each side; a 100×30 button fills the rectangle (1, 1,
        // 98, 28).
        output.addRect(1, 1, getWidth() - 2, getHeight() - 2);
        output.fillPath();
    }
}
