package unnamed;

/**
 * The type of a styled node, under the name by which the generated code hands it out.
 */
public interface StyledNodeType
{
}
