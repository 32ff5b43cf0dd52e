/*
 * A segmented control. setUp makes one toggle button per value, in order, so the child at index i
 * stands for values[i], and a listener keeps the buttons' selected states in step with the
 * setting. Pressing a button writes its value to the setting, inside an edit context of the
 * owner's document when there is one; the setting's change then reselects the buttons. Layout
 * splits the width evenly among the buttons.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.EditContext;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValueView;

/**
 * A row of buttons, one for each value offered, that sets a setting to the value of the one pressed.
 * The button of the setting's value shows as on.
 */
public class ChoiceWidget extends Widget {
    private BooleanSetting setting;
    private Object[] values;
    private boolean compact;
    private ButtonKind kind;
    private ChoiceStyles style;

    public static ChoiceWidget create(final BooleanSetting setting, final ChangeEvent values) {
        final ChoiceWidget widget = new ChoiceWidget();
        // The event's source must be an Object array, as ChoiceModel supplies; any other source
        // throws ClassCastException here.
        widget.setUp(setting, (Object[]) values.getSource());
        return widget;
    }

    protected ChoiceWidget() {
    }

    /** Makes a button for each value, and marks the one of the setting's value from now on. */
    protected final void setUp(final BooleanSetting setting, final Object[] values) {
        this.setting = setting;
        this.values = values;
        for (int i = 0; i < values.length; i++) {
            final int index = i;
            final ToggleButton button = ToggleButton.create();
            final Widget label = ImageWidget.wrapWithInsets(TextLabel.createWithText(ChoiceField.labelOf(values[i])),
                    6, 6, 2, 2);
            label.setAlignment(com.drarovan.base.geom.Alignment.CENTER);
            button.addChild(label);
            // index is a final copy of i so that each lambda keeps its own position.
            button.setClickListener(pressed -> choose(index));
            addChild(button);
        }
        setting.addListener((ValueListener) event -> showValue());
        // This direct call shows the current value; the listener above only reacts to later
        // changes.
        showValue();
    }

    private void showValue() {
        // Child i is cast to ToggleButton, which relies on the value buttons being the first
        // children, in order. Entries must be non-null because equals is called on them.
        for (int i = 0; i < values.length; i++) {
            ((ToggleButton) getChild(i)).setSelected(values[i].equals(setting.getValue()));
        }
    }

    public void setCompact(final boolean compact) {
        this.compact = compact;
    }

    public void setKind(final ButtonKind kind) {
        this.kind = kind;
    }

    public void setStyle(final ChoiceStyles style) {
        this.style = style;
    }

    /** The listener hears each change of the setting. */
    public void setChangeListener(final ValueListener listener) {
        setting.addListener(listener);
    }

    /**
     * Sets the setting to the value of the button at the index, as one step of the history of the
     * setting's document where it has one.
     */
    public void choose(final int index) {
        final Object owner = setting instanceof ValueView view ? view.getOwner() : null;
        final com.drarovan.ramona.core.Context document =
                owner instanceof ObjectRef object ? object.getDocumentContext() : null;
        // try-with-resources accepts a null resource and then skips closing it. A setting without
        // a document is therefore set directly; otherwise the edit context is closed after the
        // value is set.
        try (EditContext edit = document != null ? new EditContext(document) : null) {
            setting.setValue(values[index]);
        }
    }

    /** The buttons are enabled with the row. */
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        children.forEach(button -> button.setEnabled(enabled));
    }

    /** @return the buttons side by side, each as wide as the widest. */
    @Override
    protected Extent computePreferredSize() {
        final Extent largest = largestChildSize();
        // With three buttons whose largest preferred size is 40 by 20, the row asks for 120 by 20.
        return new Extent(largest.getWidth() * children.size(), largest.getHeight());
    }

    /** @return no limit across; down, the buttons' height, so that more room leaves them as compact as a field. */
    @Override
    public Size getMaximumSize() {
        return new Size(-1, getPreferredSize().getHeight());
    }

    /** The buttons share the width alike. */
    @Override
    protected void layoutChildren() {
        for (int i = 0; i < children.size(); i++) {
            // Each edge is computed from the full width by integer division, so rounding never
            // accumulates. A width of 100 over three buttons gives edges at 0, 33, 66 and 100, and
            // widths of 33, 33 and 34.
            final long x = getWidth() * i / children.size();
            children.get(i).setBounds(x, 0, getWidth() * (i + 1) / children.size() - x, getHeight());
        }
    }
}
