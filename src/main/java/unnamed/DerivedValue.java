/*
 * Combines a value computed from sources with change notification. The constructor subscribes to
 * every source that is a BooleanSetting. Each source change recomputes the value, compares it with
 * the last one remembered, and notifies listeners only when it differs. getValue always recomputes
 * rather than returning the remembered value.
 */
package unnamed;

import java.util.Objects;

/**
 * A value computed from other values, its sources: it follows them and tells its listeners when
 * the computed value changes.
 */
public abstract class DerivedValue implements BooleanSetting {
    private final ListenerList listeners = new ListenerList();
    /**
     * The value from the last notification or subscription; it starts as null.
     */
    private Object last;

    /** @param sources the values that it is computed from; those that change are followed */
    protected DerivedValue(final Object... sources) {
        final ValueListener follow = event -> update();
        for (final Object source : sources) {
            // Sources that are not BooleanSettings are read through valueOf but never trigger an
            // update.
            if (source instanceof BooleanSetting setting) {
                setting.addListener(follow);
            }
        }
    }

    /** @return the value, computed from the sources' current values. */
    protected abstract Object compute();

    /** @return the current value of a source: a source's value, or the object itself. */
    protected static Object valueOf(final Object source) {
        // A plain object is its own value, so passing Boolean.TRUE as a source makes isTrue return
        // true.
        return source instanceof DataSource data ? data.getValue() : source;
    }

    /** @return whether the source holds true. */
    protected static boolean isTrue(final Object source) {
        return Boolean.TRUE.equals(valueOf(source));
    }

    private void update() {
        final Object value = compute();
        final Object old = last;
        // With Objects.equals, a change from null to null or from true to true fires nothing.
        if (!Objects.equals(value, old)) {
            last = value;
            listeners.fireValueChanged(this, value, old);
        }
    }

    @Override
    public Object getValue() {
        // Not cached: each call runs compute again.
        return compute();
    }

    @Override
    public boolean isObservable() {
        return true;
    }

    @Override
    public void addListener(final ValueListener listener) {
        // Resets the baseline to the current value, so the new listener only hears of changes made
        // after it subscribed.
        last = compute();
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(final ValueListener listener) {
        listeners.removeListener(listener);
    }
}
