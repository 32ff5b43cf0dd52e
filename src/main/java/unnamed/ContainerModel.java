/*
 * Singleton model of container nodes, holding one shared property each for the value pointer, the
 * enabled flag and the strongly held child list.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of the container nodes: the attributes of their value, their enabled flag and their
 * list of children.
 */
public class ContainerModel implements ParamSet, ModelSupport, ModelHost, ModelOwner, ModelContext, ModelOptions,
        ModelRegistry {
    public static final ContainerModel INSTANCE = new ContainerModel();

    /**
     * The properties are numbered 0, 1 and 2 in declaration order. Each exists once, so every
     * caller of the getters shares these instances.
     */
    private final PointerProperty valueProperty = new PointerProperty("value", 0, null);
    private final BooleanProperty enabledProperty = new BooleanProperty("enabled", 1, null, false, 0);
    private final ListProperty childrenProperty = new ListProperty("children", 2, null, null,
            ReferenceStrength.STRONG, "child", 0, null, 0);

    private ContainerModel() {
    }

    public PointerProperty getValueProperty() {
        return valueProperty;
    }

    public BooleanProperty getEnabledProperty() {
        return enabledProperty;
    }

    public ListProperty getChildrenProperty() {
        return childrenProperty;
    }

    /**
     * @return the node as a container node
     * @throws ClassCastException if it is none
     */
    public ContainerNode adapt(final CoreNode node) {
        // A plain cast with no check of its own, so a null node comes back as null.
        return (ContainerNode) node;
    }
}
