/*
 * Reads a plug-in parameter's state out of the shared PluginContext. The displayed value is
 * whatever the plug-in last reported under the parameter's name, and subclasses read further
 * numbers with readInt inside load. reload runs load first, then builds one event from the new
 * displayed value and passes it to each registered listener.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A parameter that a plug-in holds; the plug-in formats its displayed value, which it reports
 * under the parameter's name. A parameter reads what else it keeps from the plug-in when it loads.
 */
public abstract class PluginParameter implements Parameter2 {
    /**
     * Copy-on-write: reload iterates a snapshot, so a listener can add or remove listeners during
     * an event without disturbing the loop.
     */
    private final CopyOnWriteArrayList<ParamListener<ParamEvent>> listeners = new CopyOnWriteArrayList<>();
    private final PluginContext context;
    private final String name;

    protected PluginParameter(final PluginContext context, final String name, final long appSpecific,
                              final long options) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** @return the value as the plug-in shows it, empty while it reported none. */
    @Override
    public String getDisplayedValue() {
        final Object value = context.getValue(name);
        return value == null ? "" : value.toString();
    }

    /** @return the number that the plug-in reported under the key, 0 if none. */
    protected int readInt(final String key) {
        final Object value = context.getValue(key);
        // A report that is not a Number throws ClassCastException, and a Double of 2.7 yields 2.
        return value == null ? 0 : ((Number) value).intValue();
    }

    /** Reads what the parameter keeps from the plug-in. */
    protected void load() {
    }

    /**
     * Reads the parameter from the plug-in again, and tells the listeners of the value that it
     * shows now.
     */
    public void reload() {
        load();
        final ParamEvent event = new ParamEvent(getDisplayedValue());
        for (final ParamListener<ParamEvent> listener : listeners) {
            listener.eventOccurred(event);
        }
    }

    public void addListener(final ParamListener<ParamEvent> listener) {
        listeners.add(listener);
    }

    public void removeListener(final ParamListener<ParamEvent> listener) {
        listeners.remove(listener);
    }
}
