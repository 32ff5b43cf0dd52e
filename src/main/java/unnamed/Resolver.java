package unnamed;

/**
 * Resolves what a modulation refers to, as the state of the modulations of a document stands.
 */
public interface Resolver {
    /** @return what the reference stands for now, or null. */
    Object resolve(Object reference);
}
