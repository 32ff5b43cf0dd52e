package unnamed;

/**
 * Gives access to objects that another object holds.
 */
public interface ProviderBase {
}
