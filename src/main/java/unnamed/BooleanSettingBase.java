/*
 * Delegating wrapper: every read, write and listener call forwards to the wrapped setting, so a
 * subclass overrides only the calls it wants to redirect. Listeners added here are registered on
 * the wrapped setting itself.
 */
package unnamed;

/**
 * A setting that stands for another: it reads, watches and writes the other's value. A subclass
 * sends the writes elsewhere.
 */
public class BooleanSettingBase implements BooleanSetting {
    /**
     * Protected so that subclasses can reach the wrapped setting directly.
     */
    protected final BooleanSetting setting;

    public BooleanSettingBase(final BooleanSetting setting) {
        this.setting = setting;
    }

    @Override
    public Object getValue() {
        return setting.getValue();
    }

    @Override
    public boolean isObservable() {
        return setting.isObservable();
    }

    @Override
    public boolean isSettable() {
        return setting.isSettable();
    }

    @Override
    public void setValue(final Object value) {
        setting.setValue(value);
    }

    @Override
    public void addListener(final ValueListener listener) {
        setting.addListener(listener);
    }

    @Override
    public void removeListener(final ValueListener listener) {
        setting.removeListener(listener);
    }
}
