package unnamed;

/**
 * A row of buttons, one for each of the values offered, that sets an on/off setting.
 */
public class ToggleField extends Widget {
    private BooleanSetting setting;
    private Boolean[] values;
    private ToggleStyle style;

    public static ToggleField create(final BooleanSetting setting, final ChangeEvent values) {
        final ToggleField field = new ToggleField();
        field.setting = setting;
        field.values = (Boolean[]) values.getSource();
        return field;
    }

    protected ToggleField() {
    }

    public void setStyle(final ToggleStyle style) {
        this.style = style;
    }

    /** The listener hears each change of the setting. */
    public void setListener(final ValueListener listener) {
        setting.addListener(listener);
    }

    /** Sets the setting to the value of the button at the index. */
    public void choose(final int index) {
        setting.setValue(values[index]);
    }
}
