/*
 * Singleton registered as "concrete_node" with id 0; because it is final and concrete, every
 * method its interfaces require comes from TypeDescriptorSource or from defaults.
 */
package unnamed;

/**
 * The type that every {@link ConcreteNode} shares, under the names by which the node hands it out.
 */
public final class NodeTypeInfo extends TypeDescriptorSource
        implements TypeProvider, Described, FactoryProvider, KindSource, SchemaSource, ClassInfoSource {
    public static final NodeTypeInfo INSTANCE = new NodeTypeInfo();

    private NodeTypeInfo() {
        super("concrete_node", 0);
    }
}
