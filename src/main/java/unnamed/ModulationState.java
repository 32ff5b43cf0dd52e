/*
 * Holds the resolver for a document's modulations, fixed at construction and returned unchanged.
 */
package unnamed;

/**
 * The state of the modulations of a document: how their references resolve.
 */
public class ModulationState {
    private final Resolver resolver;

    public ModulationState(final Resolver resolver) {
        this.resolver = resolver;
    }

    public Resolver getResolver() {
        return resolver;
    }
}
