package unnamed;

/**
 * A node of a structure, under the name by which the generated code hands it out.
 */
public interface StructureNode {
}
