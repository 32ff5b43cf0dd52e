package unnamed;

/**
 * A choice of timing that an attribute of an object holds: it knows its holder.
 */
public interface TimeValue extends TimeBase, ChildModule {
}
