/*
 * Delegates value, observability, settability and writes straight to the wrapped source. Listener
 * registration depends on the source's kind: a source that is itself a BooleanSetting takes the
 * listeners, and any other source silently ignores them.
 */
package unnamed;

/**
 * A setting that stands for a source of text: it reads and writes the source's value, and watches
 * it where the source is a setting. A subclass sends the writes elsewhere.
 */
public class StringDataSourceBase implements BooleanSetting {
    protected final DataSource source;

    public StringDataSourceBase(final DataSource source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public boolean isObservable() {
        return source.isObservable();
    }

    @Override
    public boolean isSettable() {
        return source.isSettable();
    }

    @Override
    public void setValue(final Object value) {
        source.setValue(value);
    }

    @Override
    public void addListener(final ValueListener listener) {
        // When the source is not a BooleanSetting, the listener is dropped, so nothing will ever
        // tell it of changes.
        if (source instanceof BooleanSetting) {
            ((BooleanSetting) source).addListener(listener);
        }
    }

    @Override
    public void removeListener(final ValueListener listener) {
        if (source instanceof BooleanSetting) {
            ((BooleanSetting) source).removeListener(listener);
        }
    }
}
