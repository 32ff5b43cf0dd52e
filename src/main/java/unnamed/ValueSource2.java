package unnamed;

/**
 * A source of values that an attribute of an object holds, such as the input of a property owner:
 * it knows its holder.
 */
public interface ValueSource2 extends ValueRef, ChildModule {
}
