/*
 * Keeps a value behind a getter and setter pair and tells listeners of each real change. It either
 * owns the value or wraps a widget's own state. bindTo links it to a data source: it copies the
 * source's value, follows the source's changes when the source can be observed, and writes its own
 * changes back when the source can be set. unbind removes both links and keeps the current value.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A value that can be read, set and observed: one that it holds, or a widget's own state that it
 * reads and writes, which a source can be bound to ({@link DocumentWidget#bind}). Its listeners
 * are told of each change that goes through it.
 */
public class ObservableValue<T> implements BooleanSetting {
    /**
     * Both function fields are fixed at construction; in the owning form they read and write the
     * value field.
     */
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final ListenerList listeners = new ListenerList();
    private T value;
    /**
     * Undoes the current binding; null when not bound.
     */
    private Runnable unbinder;

    /** A value that it holds itself, starting at the initial one. */
    public ObservableValue(final T initial) {
        value = initial;
        // The lambdas use the field itself, so get always returns what the last set stored.
        getter = () -> value;
        setter = v -> value = v;
    }

    public ObservableValue(final Supplier<T> getter, final Consumer<T> setter) {
        this.getter = getter;
        this.setter = setter;
    }

    public T get() {
        return getter.get();
    }

    /** Sets the value; a new one is passed to the widget and told to the listeners. */
    public void set(final T value) {
        final T old = get();
        // Setting an equal value, such as 5 when the value is already 5, calls neither the setter
        // nor the listeners. Listeners receive the value passed in and the old one.
        if (!Objects.equals(old, value)) {
            setter.accept(value);
            listeners.fireValueChanged(this, value, old);
        }
    }

    /**
     * The value takes the source's value and follows it until {@link #unbind}; where the source
     * can be set, a change made through this value is written to the source. A value follows one
     * source at a time.
     */
    public void bindTo(final DataSource source) {
        // Dropping the old binding first means the value follows one source at a time.
        unbind();
        // The first copy happens before the write listener is added, so it is not written back to
        // the source.
        setValue(source.getValue());
        final ValueListener follow = event -> setValue(source.getValue());
        final ValueListener write = event -> {
            // Skipping equal values stops a loop: a source change runs follow, follow's set fires
            // write, and write then finds the two values equal.
            if (!Objects.equals(source.getValue(), getValue())) {
                source.setValue(getValue());
            }
        };
        // Only an observable BooleanSetting source is followed; any other source is copied once at
        // bind time.
        final BooleanSetting observed = source instanceof BooleanSetting setting && source.isObservable()
                ? setting : null;
        if (observed != null) {
            observed.addListener(follow);
        }
        if (source.isSettable()) {
            addListener(write);
        }
        // Captures the two listeners so unbind removes exactly those that this binding added.
        unbinder = () -> {
            if (observed != null) {
                observed.removeListener(follow);
            }
            removeListener(write);
        };
    }

    /** The value stops following its source and keeps the value it has. */
    public void unbind() {
        if (unbinder != null) {
            unbinder.run();
            // Clearing it makes a second unbind do nothing.
            unbinder = null;
        }
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isObservable() {
        // Always true, so a value bound to another ObservableValue follows it and writes back.
        return true;
    }

    @Override
    public boolean isSettable() {
        return true;
    }

    /**
     * The cast is unchecked, so a value of the wrong type is not caught here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setValue(final Object value) {
        set((T) value);
    }

    @Override
    public void addListener(final ValueListener listener) {
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(final ValueListener listener) {
        listeners.removeListener(listener);
    }

    /** A parameter listener is told of the changes too, as any value listener is. */
    @Override
    public void addListener(final ParamListener listener) {
        // Parameter listeners share the value listeners' list, so both hear of the same changes.
        listeners.addListener(listener);
    }

    @Override
    public void removeListener(final ParamListener listener) {
        listeners.removeListener(listener);
    }
}
