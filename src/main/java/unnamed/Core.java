package unnamed;

/**
 * The type of an element, under the name by which the generated code hands it out as the core
 * of its objects.
 */
public interface Core {
}
