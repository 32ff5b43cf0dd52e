package unnamed;

/**
 * A component of a device or panel, under the name by which the generated code hands it out.
 */
public interface ComponentNode {
}
