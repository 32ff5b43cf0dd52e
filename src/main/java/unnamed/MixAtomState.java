/*
 * Keeps one mix mode value and notifies its listeners when it changes to a different constant. A
 * shared instance, made lazily, holds the same default that every new state starts from.
 */
package unnamed;

/**
 * The state of a mix atom: its mix mode (721) and the listeners of it, besides what every atom's
 * state holds.
 */
public class MixAtomState extends SettingHolder {
    private static MixAtomState defaults;

    MixModeValue mixMode;
    private final ListenerList mixModeListeners = new ListenerList();

    /** A state with the mix mode setting's default. */
    public MixAtomState() {
        // The cast throws ClassCastException if the parameter's default is not a MixModeValue.
        mixMode = (MixModeValue) MixAtomDevice.INSTANCE.getMixModeParam().getDefaultValue();
    }

    /**
     * @return the shared state with the defaults, made on the first call.
     */
    public static synchronized MixAtomState defaults() {
        // Synchronized, so concurrent first calls still make only one instance; every caller then
        // shares it.
        if (defaults == null) {
            defaults = new MixAtomState();
        }
        return defaults;
    }

    public MixModeValue getMixMode() {
        return mixMode;
    }

    public void applyMixMode(final MixModeValue value) {
        setMixMode(value);
    }

    public void setMixMode(final MixModeValue value) {
        final MixModeValue old = mixMode;
        // Enum constants are unique, so this identity check fires only on a real change.
        if (old != value) {
            mixMode = value;
            mixModeListeners.fireValueChanged(this, value, old);
        }
    }

    /** Adds a listener of the mix mode. */
    public void addListener(final ValueListener listener) {
        mixModeListeners.addListener(listener);
    }

    public void removeListener(final ValueListener listener) {
        mixModeListeners.removeListener(listener);
    }
}
