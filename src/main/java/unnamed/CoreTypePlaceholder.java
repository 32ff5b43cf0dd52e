package unnamed;

/**
 * The type of the placeholders that FloatCoreModule registers for the types that no file holds:
 * a type under its placeholder's name, id 0, that runs the passes of its module under the names
 * the module calls them by, and makes no objects.
 */
public final class CoreTypePlaceholder extends AbstractPreferences {
    /**
     * Every placeholder has id 0; only the name tells them apart.
     */
    public CoreTypePlaceholder(final String name) {
        super(name, 0);
    }

    /**
     * These three methods forward, in turn, to setup, link and reset, so callers that use these
     * names drive the normal passes.
     */
    public void Yge() {
        setup();
    }

    public void lRx() {
        link();
    }

    public void tLh() {
        reset();
    }
}
