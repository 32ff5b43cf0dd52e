package unnamed;

/**
 * A set of flags that an attribute of a property owner holds: it knows its owner.
 */
public interface FlagSet extends FlagSetRef, ChildModule {
}
