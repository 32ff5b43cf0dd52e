package unnamed;

/**
 * A node of the modulation graph.
 */
public interface ModulationNode {
}
