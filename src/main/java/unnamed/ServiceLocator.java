/*
 * Holds one loader registry, created when the class loads, and hands that same instance to every
 * caller.
 */
package unnamed;

/**
 * The program's shared services.
 */
public final class ServiceLocator {
    private static final LoaderRegistry LOADERS = new LoaderRegistry();

    private ServiceLocator() {
    }

    public static LoaderRegistry getLoaderRegistry() {
        return LOADERS;
    }
}
