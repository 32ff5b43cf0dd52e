/*
 * A named, numbered editor property type that only subclasses can create.
 */
package unnamed;

/**
 * The type of section nodes: the sections of an editor that the object model holds.
 */
public class SectionNodeType extends EditorProperty {
    protected SectionNodeType(final String name, final int id) {
        super(name, id);
    }
}
