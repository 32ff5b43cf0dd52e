/*
 * Base for the types of a document's objects; it passes its name and id to NodeType unchanged.
 */
package unnamed;

/**
 * The type of a kind of object of a document ({@link com.drarovan.flt.document.core.iface.DocumentObject}).
 */
public abstract class DocumentObjectType extends NodeType {
    protected DocumentObjectType(final String name, final int id) {
        super(name, id);
    }
}
