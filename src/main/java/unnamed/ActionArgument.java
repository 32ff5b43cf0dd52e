package unnamed;

/**
 * An argument of an action ({@link ActionProperty}): its name and the type of its value.
 */
public record ActionArgument(String name, Object type) {
}
