/*
 * The single shared INSTANCE, named "typed_node" with id 0, which TypeRegistry never stores by id.
 */
package unnamed;

/**
 * The type that every {@link TypedViewBase} shares, under the names by which it hands it out.
 */
public final class TypedNodeType extends NodeBaseType implements ViewDescriptor, ListTargetType {
    public static final TypedNodeType INSTANCE = new TypedNodeType();

    private TypedNodeType() {
        super("typed_node", 0);
    }
}
