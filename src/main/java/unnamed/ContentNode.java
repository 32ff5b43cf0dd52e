package unnamed;

/**
 * A node of the content of a device or panel, under the name by which the generated code hands
 * it out.
 */
public interface ContentNode {
}
