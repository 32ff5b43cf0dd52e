package unnamed;

/**
 * The type of an object, under the name by which elements hand it out.
 */
public interface ElementDefinition {
}
