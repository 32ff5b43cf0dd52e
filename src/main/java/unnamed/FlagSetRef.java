package unnamed;

/**
 * A set of flags that a property owner holds, as the owner hands it out.
 */
public interface FlagSetRef {
}
