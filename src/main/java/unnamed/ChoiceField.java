package unnamed;

/**
 * A choice among values: the few offered first, then all in its menu; its selection is one value.
 */
public class ChoiceField extends Widget implements DataSource {
    private Object selected;
    private final ListenerList listeners = new ListenerList();

    public static ChoiceField create() {
        return new ChoiceField();
    }

    protected ChoiceField() {
    }

    /** Takes no effect: the offered values are not kept. */
    public void addValue(final Object value) {
    }

    /** Takes no effect: the values are not kept. */
    public void setValues(final Object[] values) {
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
        if (value != selected) {
            final Object old = selected;
            selected = value;
            listeners.fireValueChanged(this, value, old);
            repaint();
        }
    }

    @Override
    public void addListener(final ParamListener listener) {
        listeners.addListener(listener);
    }
}
