package unnamed;

/**
 * A node of the object model that a view shows, under the name by which the generated code
 * hands it out.
 */
public interface ViewNode {
}
