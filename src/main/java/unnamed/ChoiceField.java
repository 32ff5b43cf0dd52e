/*
 * A drop-down choice made of a menu button that wraps a padded text label. Each time the menu
 * opens it is filled with the offered values, a separator and then the full value list, and
 * picking an entry calls setValue. The field is its own DataSource: it holds the selected value,
 * notifies its ParamListeners and updates the label text. setUpButton, which create calls, must
 * run before the size and layout overrides can use the button; until then they fall back to
 * Widget's behaviour.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Size;

import java.util.ArrayList;
import java.util.List;

/**
 * A choice among values: the few offered first, then all in its menu; its selection is one value.
 * It shows the selected value on a button that opens the menu; a pick in the menu selects it.
 */
public class ChoiceField extends Widget implements DataSource {
    private Object selected;
    private final ListenerList listeners = new ListenerList();
    private final List<Object> offered = new ArrayList<>();
    private Object[] values = {};
    private MenuButton button;
    private TextLabel label;

    public static ChoiceField create() {
        final ChoiceField field = new ChoiceField();
        field.setUpButton();
        return field;
    }

    protected ChoiceField() {
    }

    /** Adds the button that shows the selected value and opens the menu of the values. */
    protected final void setUpButton() {
        label = TextLabel.createWithText("");
        final Widget content = ImageWidget.wrapWithInsets(label, 6, 6, 2, 2);
        content.setAlignment(com.drarovan.base.geom.Alignment.LEFT);
        button = MenuButton.create(content, null);
        // The provider reads offered and values every time the menu opens, so later addValue or
        // setValues calls show in the next menu without rebuilding anything.
        button.setMenuProvider(menu -> {
            offered.forEach(value -> menu.addItem(labelOf(value), () -> pick(value)));
            // A separator appears only when both groups have entries, so a menu with just one
            // group has none.
            if (!offered.isEmpty() && values.length > 0) {
                menu.addSeparator();
            }
            for (final Object value : values) {
                menu.addItem(labelOf(value), () -> pick(value));
            }
        });
        addChild(button);
    }

    /** @return the text that shows the value: on or off, or the name of a constant in words. */
    static String labelOf(final Object value) {
        if (value instanceof Boolean state) {
            return state ? "On" : "Off";
        }
        // For example, the constant DARK_GREY becomes "dark grey" and then "Dark grey"; a null
        // value prints as "null" and becomes "Null".
        final String name = String.valueOf(value).replace('_', ' ').toLowerCase();
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** Offers the value at the top of the menu, above all the values. */
    public void addValue(final Object value) {
        offered.add(value);
    }

    /** The values that the menu lists. */
    public void setValues(final Object[] values) {
        // The array is stored as passed, not copied, so changes to it show the next time the menu
        // opens.
        this.values = values;
    }

    /** Picks the value, as a pick in the menu does: the selection takes it. */
    public void pick(final Object value) {
        setValue(value);
    }

    /** The button is enabled with the field. */
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    @Override
    protected Extent computePreferredSize() {
        return button == null ? super.computePreferredSize()
                : new Extent(button.measure(LengthType.PREFERRED_LENGTH, Orientation.HORIZONTAL),
                        button.measure(LengthType.PREFERRED_LENGTH, Orientation.VERTICAL));
    }

    /** @return no limit across; down, the button's height, so that more room leaves it as compact as a label. */
    @Override
    public Size getMaximumSize() {
        return button == null ? super.getMaximumSize() : new Size(-1, getPreferredSize().getHeight());
    }

    @Override
    protected void layoutChildren() {
        if (button != null) {
            button.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    public DataSource getSelection() {
        return this;
    }

    @Override
    public Object getValue() {
        return selected;
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    @Override
    public void setValue(final Object value) {
        // The comparison is by identity, so setting an equal but distinct object still counts as a
        // change and fires the listeners.
        if (value != selected) {
            final Object old = selected;
            selected = value;
            // Listeners are told before the label is updated, so a listener that reads the label
            // still sees the old text.
            listeners.fireValueChanged(this, value, old);
            if (label != null) {
                label.setText(labelOf(value));
                // The label's size is invalidated because a longer text can widen the preferred
                // size that the button reports.
                label.invalidateSize();
            }
            repaint();
        }
    }

    @Override
    public void addListener(final ParamListener listener) {
        listeners.addListener(listener);
    }
}
