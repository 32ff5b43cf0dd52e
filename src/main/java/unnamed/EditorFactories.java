/*
 * Provides one EditorFactory, created when the class loads; getDefault always returns that same
 * instance.
 */
package unnamed;

/**
 * The editor factories of the timelines.
 */
public final class EditorFactories {
    private static final EditorFactory DEFAULT = new EditorFactory();

    private EditorFactories() {
    }

    public static EditorFactory getDefault() {
        return DEFAULT;
    }
}
