/*
 * Holds one BrowserView named "engine" with id 0, created along with the instance; each instance
 * has its own handle.
 */
package unnamed;

/**
 * The audio engine's side of the modules: the type that the types whose objects the engine
 * keeps derive from, in place of the widgets' {@link BrowserView#ROOT}.
 */
public class EngineTypes {
    private final BrowserView handle = new BrowserView("engine", 0);

    /** @return the type that the engine's types derive from; it makes no objects itself. */
    public BrowserView getHandle() {
        return handle;
    }
}
