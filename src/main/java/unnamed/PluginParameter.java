package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A parameter that a plug-in holds; the plug-in formats its displayed value.
 */
public abstract class PluginParameter implements Parameter2 {
    private final CopyOnWriteArrayList<ParamListener<ParamEvent>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(final ParamListener<ParamEvent> listener) {
        listeners.add(listener);
    }

    public void removeListener(final ParamListener<ParamEvent> listener) {
        listeners.remove(listener);
    }
}
