package unnamed;

/**
 * A node of the object model that holds a boolean, under the name by which the generated code
 * hands it out.
 */
public interface BooleanNode {
}
