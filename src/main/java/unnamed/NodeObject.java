package unnamed;

/**
 * A node of the object model under the name by which the generated code hands out its widgets.
 */
public interface NodeObject {
}
