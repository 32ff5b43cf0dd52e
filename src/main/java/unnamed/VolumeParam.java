/*
 * Stores a fixed limit, a settable value and a gain. Each setter notifies two groups in turn:
 * first the listeners for that field (value handlers or gain listeners), then the general
 * listeners, who hear both. Events carry the new and the old number and fire on every set, even
 * when the number is unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The volume of a sample region, up to its limit, and the gain that goes with it; each told to
 * its own listeners, and both to the general ones.
 */
public class VolumeParam {
    /**
     * Fixed at construction; neither the constructor nor setValue compares a value against it.
     */
    private final double limit;
    private double value;
    /**
     * Starts at 0.0, since the constructor takes no gain.
     */
    private double gain;
    private final List<ValueListener> listeners = new ArrayList<>();
    private final List<ParamListener> gainListeners = new ArrayList<>();
    private final List<ParamListener> valueHandlers = new ArrayList<>();

    public VolumeParam(final double limit, final double value) {
        this.limit = limit;
        this.value = value;
    }

    public double getLimit() {
        return limit;
    }

    public double getValue() {
        return value;
    }

    public void setValue(final double value) {
        final double old = this.value;
        this.value = value;
        // The event is built after the field is written, so a listener calling getValue sees the
        // new value.
        fire(valueHandlers, new ParamEvent(value, old));
    }

    public double getGain() {
        return gain;
    }

    public void setGain(final double gain) {
        final double old = this.gain;
        this.gain = gain;
        fire(gainListeners, new ParamEvent(gain, old));
    }

    /**
     * Both loops walk List.copyOf snapshots, so a listener may add or remove listeners while being
     * told without disturbing this dispatch; the change counts from the next event. List.copyOf
     * throws NullPointerException if a null listener was added.
     */
    @SuppressWarnings("unchecked")
    private void fire(final List<? extends ValueListener> own, final ParamEvent event) {
        for (final ValueListener listener : List.copyOf(own)) {
            listener.eventOccurred(event);
        }
        for (final ValueListener listener : List.copyOf(listeners)) {
            listener.eventOccurred(event);
        }
    }

    public void addListener(final ValueListener listener) {
        // Duplicates are kept: a listener added twice hears each event twice, and one remove takes
        // out only its first occurrence.
        listeners.add(listener);
    }

    public void removeListener(final ValueListener listener) {
        listeners.remove(listener);
    }

    public void addGainListener(final ParamListener listener) {
        gainListeners.add(listener);
    }

    public void removeGainListener(final ParamListener listener) {
        gainListeners.remove(listener);
    }

    public void addValueHandler(final ParamListener listener) {
        valueHandlers.add(listener);
    }

    public void removeValueHandler(final ParamListener listener) {
        valueHandlers.remove(listener);
    }
}
