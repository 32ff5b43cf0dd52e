package unnamed;

/**
 * The type of a layout node, under the name by which the generated code hands it out.
 */
public interface LayoutNodeType
{
}
