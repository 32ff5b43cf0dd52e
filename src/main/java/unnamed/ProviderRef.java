package unnamed;

/**
 * A child of a property owner that provides values, as the owner hands it out.
 */
public interface ProviderRef {
}
