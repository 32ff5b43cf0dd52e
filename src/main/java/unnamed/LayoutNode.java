package unnamed;

/**
 * A widget node that lays out others, under the name by which the generated code hands it out.
 */
public interface LayoutNode
{
}
