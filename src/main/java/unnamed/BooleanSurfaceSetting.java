package unnamed;

/**
 * A setting of a control surface that holds a state, on or off: the value that widgets read,
 * watch and write.
 */
public class BooleanSurfaceSetting extends SurfaceSetting implements BooleanSetting {
    private static final String STATE = "state";

    protected BooleanSurfaceSetting(final String name, final boolean state) {
        super(name);
        setAttribute(STATE, state);
    }

    @Override
    public Object getValue() {
        return getAttribute(STATE);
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
        setAttribute(STATE, (Boolean) value);
    }

    @Override
    public void addListener(final ValueListener listener) {
        addAttributeListener(STATE, listener);
    }

    @Override
    public void removeListener(final ValueListener listener) {
        removeAttributeListener(STATE, listener);
    }
}
