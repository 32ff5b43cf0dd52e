package unnamed;

/**
 * The context in which values are provided: it names their provider.
 */
public interface ProviderContext {
    Object getProvider();
}
