/*
 * Names and numbers an object type of the model by passing both straight to RequestTypeBase.
 */
package unnamed;

/**
 * The type of an object of the object model, under the name by which the generated code hands
 * it out.
 */
public class SchemaDescriptor extends RequestTypeBase implements ChildListHolder {
    protected SchemaDescriptor(final String name, final int id) {
        super(name, id);
    }
}
