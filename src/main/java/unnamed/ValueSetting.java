/*
 * Holds a number, tells value listeners of every set, and keeps a separate state hold for where
 * the value comes from.
 */
package unnamed;

/**
 * A setting that holds a value.
 */
public class ValueSetting implements SettingValue, ValueSettingBase {
    private double value;
    private final java.util.List<ValueListener> listeners = new java.util.ArrayList<>();
    private final StateHold source = new StateHold(new State() {
    });

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        final double old = this.value;
        this.value = value;
        // Iterates over a copy so a listener may add or remove listeners during the call; every
        // set notifies with new and old values, even when the value is unchanged.
        for (final ValueListener listener : java.util.List.copyOf(listeners)) {
            listener.eventOccurred(new ParamEvent(value, old));
        }
    }

    /** @return the hold on what the setting's value comes from. */
    public StateHold getSource() {
        return source;
    }

    public void addValueListener(final ValueListener listener) {
        listeners.add(listener);
    }

    public void removeValueListener(final ValueListener listener) {
        listeners.remove(listener);
    }
}
