/*
 * A choice widget whose values are the Boolean array carried as the source of the change event
 * given to create.
 */
package unnamed;

/**
 * A row of buttons, one for each of the values offered, that sets an on/off setting.
 */
public class ToggleField extends ChoiceWidget {
    private ToggleStyle style;

    public static ToggleField create(final BooleanSetting setting, final ChangeEvent values) {
        final ToggleField field = new ToggleField();
        // The event's source must be a Boolean[], or this cast fails.
        field.setUp(setting, (Boolean[]) values.getSource());
        return field;
    }

    protected ToggleField() {
    }

    public void setStyle(final ToggleStyle style) {
        this.style = style;
    }

    /** The listener hears each change of the setting. */
    public void setListener(final ValueListener listener) {
        setChangeListener(listener);
    }
}
