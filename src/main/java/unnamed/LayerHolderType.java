/*
 * Adds no code of its own: the name and the numeric id go straight to AbstractPreferences, and the
 * implemented interfaces bring no members here.
 */
package unnamed;

/**
 * The type of a {@link LayerHolder}.
 */
public class LayerHolderType extends AbstractPreferences
        implements ElementNodeType, ComponentNodeType, ContainerNodeType, StructureNodeType, SearchResultWidget {
    protected LayerHolderType(final String name, final int id) {
        super(name, id);
    }
}
