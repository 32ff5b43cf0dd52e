package unnamed;

/**
 * A row of buttons, one for each value offered, that sets a setting to the value of the one pressed.
 */
public class ChoiceWidget extends Widget {
    private BooleanSetting setting;
    private Object[] values;
    private boolean compact;
    private ButtonKind kind;
    private ChoiceStyles style;

    public static ChoiceWidget create(final BooleanSetting setting, final ChangeEvent values) {
        final ChoiceWidget widget = new ChoiceWidget();
        widget.setting = setting;
        widget.values = (Object[]) values.getSource();
        return widget;
    }

    protected ChoiceWidget() {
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

    /** Sets the setting to the value of the button at the index. */
    public void choose(final int index) {
        setting.setValue(values[index]);
    }
}
