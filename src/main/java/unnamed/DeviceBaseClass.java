/*
 * Holds the single class object for device views. It names them "device_view", ties them to the
 * DeviceBase widget type as their state class, and copies their nodes.
 */
package unnamed;

import com.drarovan.ramona.core.Node;

/**
 * The class of the device views ({@link com.drarovan.flt.widget.device.DeviceBase}).
 */
public final class DeviceBaseClass extends CellDescriptorClass
        implements NodeClass, ContainerClass, WidgetClass, VisualNodeClass, EntityClass {
    /**
     * The only instance; the constructor is private.
     */
    public static final DeviceBaseClass INSTANCE = new DeviceBaseClass();

    private DeviceBaseClass() {
        super("device_view", 0);
    }

    @Override
    public Class getStateClass() {
        return com.drarovan.flt.widget.device.DeviceBase.class;
    }

    /** @return the copy of the node that the class hands out, which must be a device view. */
    public Node copy(final Node node) {
        // Throws ClassCastException if the copy is not a Node.
        return (Node) copyOf(node);
    }
}
