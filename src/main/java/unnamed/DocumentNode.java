package unnamed;

/**
 * A node of the document, under the name by which the generated code hands it out.
 */
public interface DocumentNode {
}
