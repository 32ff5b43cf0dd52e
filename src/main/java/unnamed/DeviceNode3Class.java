/*
 * Single shared class object for DeviceNode3, registered under device_node with id 0, whose state
 * class is DeviceNode3.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

/**
 * The class of {@link DeviceNode3}.
 */
public final class DeviceNode3Class extends ControlClass
        implements NodeClass, ElementClass, VisualNodeClass, EntityClass {
    public static final DeviceNode3Class INSTANCE = new DeviceNode3Class();

    private DeviceNode3Class() {
        super("device_node", 0);
    }

    @Override
    public Class getStateClass() {
        return DeviceNode3.class;
    }

    /** @return the copy of the node that the class hands out, which must be a device node. */
    public Node copy(final Node node) {
        // The result of copyOf is cast back to Node, so a copy that is not a Node throws
        // ClassCastException.
        return (Node) copyOf(node);
    }
}
