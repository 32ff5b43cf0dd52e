package unnamed;

/**
 * A widget node that a style draws, under the name by which the generated code hands it out.
 */
public interface StyledNode
{
}
