package unnamed;

/**
 * A choice among the values of an enumeration, as an attribute points at it.
 */
public interface EnumChoice {
}
