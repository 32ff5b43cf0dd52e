/*
 * A lookup target whose resolve call takes the entry's name along with the key.
 */
package unnamed;

/**
 * A lookup target that resolves its entries by name.
 */
public interface NamedLookupTarget extends LookupTarget {
    ResolutionResult resolve(ResolutionContext context, LookupKey key, String name, ResolutionOptions options);
}
