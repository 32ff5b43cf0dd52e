package unnamed;

/**
 * A node that is shown, as the generated code hands it out.
 */
public interface VisualNode {
}
