package unnamed;

/**
 * A node with bounds, under the name by which the generated code hands it out.
 */
public interface BoundsView {
}
