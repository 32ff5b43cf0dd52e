/*
 * A button that holds an observable on/off state and a warning flag, each of which repaints the
 * button when it changes. A click goes to only one of a click listener, a command or the button's
 * own switching, in that order, and the base click handling always runs afterwards. While selected
 * it draws as pressed, and while warning it draws a coloured stripe along its bottom edge.
 */
package unnamed;

import com.drarovan.ramona.core.NameParam;

/**
 * A button that is on or off. A click goes to its click listener where it has one, runs its
 * command where it has one, and else turns it on or off.
 */
public class ToggleButton extends ActionButton {
    /** Told of a click on the button, in place of the button's own switching. */
    public interface ClickListener {
        void clicked(ToggleButton button);
    }

    /**
     * Starts off. isSelected also reads a null here as off, because only Boolean.TRUE counts as
     * on.
     */
    private final ObservableValue<Boolean> selected = new ObservableValue<>(Boolean.FALSE);
    private final ObservableValue<Boolean> warning = new ObservableValue<>(Boolean.FALSE);
    /**
     * Reads and writes go straight to the widget's own tooltip, so this value keeps no copy of its
     * own.
     */
    private final ObservableValue<String> tooltip = new ObservableValue<>(this::getTooltip, this::setTooltip);
    private ClickListener clickListener;
    private NameParam command;
    private boolean toggle;
    private boolean separated;
    private float iconScale = 1f;
    private CategoryRef category;

    /**
     * The constructor is protected, so buttons are made here. Only this method attaches the
     * repaint listeners, so a button built any other way does not redraw when its selected or
     * warning value changes.
     */
    public static ToggleButton create() {
        final ToggleButton button = new ToggleButton();
        button.setUp();
        button.selected.addListener((ValueListener) event -> button.repaint());
        button.warning.addListener((ValueListener) event -> button.repaint());
        return button;
    }

    /** @return a button that shows the text. */
    public static ToggleButton createWithText(final String text) {
        final ToggleButton button = create();
        button.setText(text);
        return button;
    }

    protected ToggleButton() {
    }

    public void setSelected(final boolean selected) {
        this.selected.set(selected);
    }

    public ObservableValue<Boolean> selectedProperty() {
        return selected;
    }

    public boolean isSelected() {
        return Boolean.TRUE.equals(selected.get());
    }

    /** @return whether the button warns, such as of a mode that is available but off. */
    public ObservableValue<Boolean> warningProperty() {
        return warning;
    }

    public ObservableValue<String> tooltipProperty() {
        return tooltip;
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

    public void setClickListener(final ClickListener listener) {
        clickListener = listener;
    }

    /** A click runs the action of the command. */
    public void setCommand(final NameParam command) {
        this.command = command;
    }

    public void setStyle(final ButtonStyle style) {
        setStyleObject(style);
    }

    /**
     * With a command set and no listener, the command runs and the selected state stays as it was.
     * super.clicked() runs in every case, after any change of state.
     */
    @Override
    protected void clicked() {
        if (clickListener != null) {
            clickListener.clicked(this);
        } else if (command != null) {
            command.invoke();
        } else {
            selected.set(!isSelected());
        }
        super.clicked();
    }

    @Override
    protected boolean isDown() {
        // A selected button draws as held down even when the pointer is not pressing it.
        return isSelected() || super.isDown();
    }

    @Override
    protected void draw(final com.drarovan.graphics.GraphicsOutput output) {
        super.draw(output);
        // The colour comes from the root's palette, so a button that is not yet in a widget tree
        // draws no stripe. On a 40 by 20 button the stripe covers x from 1 to 39 and y from 17 to
        // 19.
        if (Boolean.TRUE.equals(warning.get()) && getWidgetRoot() != null) {
            output.setPaint2(getWidgetRoot().getPalette().getColor("Meter warning").resolveColor(this).getValue());
            output.addRect(1, getHeight() - 3, getWidth() - 2, 2);
            output.fillPath();
        }
    }
}
