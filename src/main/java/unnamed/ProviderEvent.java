package unnamed;

/**
 * An event of a provider, as a view's handlers take it; they read it as its context.
 */
public interface ProviderEvent extends ProviderContext {
}
