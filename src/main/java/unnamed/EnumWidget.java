/*
 * A choice field whose create sets up its button; a pick tells the event listener, then sets the
 * value, which is exposed as the selection data source.
 */
package unnamed;

/**
 * A menu of the constants of an enum; its value target is the constant chosen.
 */
public class EnumWidget extends ChoiceField {
    /**
     * Only one event listener is kept; setting another replaces it, and null turns it off.
     */
    private ValueListener eventListener;

    public static EnumWidget create() {
        final EnumWidget widget = new EnumWidget();
        widget.setUpButton();
        return widget;
    }

    protected EnumWidget() {
    }

    public void setOptions(final Object[] options) {
        setValues(options);
    }

    public void setChangeListener(final ParamListener listener) {
        // Goes through addListener, unlike the single replaceable event listener.
        addListener(listener);
    }

    /** The listener hears each pick in the menu, before the value is set. */
    public void setEventListener(final ValueListener listener) {
        eventListener = listener;
    }

    public DataSource getValueTarget() {
        return getSelection();
    }

    /** Picks the option: the event listener hears it, then the value takes it. */
    @Override
    public void pick(final Object option) {
        if (eventListener != null) {
            eventListener.eventOccurred(option);
        }
        setValue(option);
    }
}
