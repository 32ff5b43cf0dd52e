package unnamed;

/**
 * The type of an object, under the name by which views hand it out.
 */
public interface ViewDefinition {
}
