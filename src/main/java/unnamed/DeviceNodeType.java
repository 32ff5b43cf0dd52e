/*
 * One shared layer-holder type for DeviceNode, also a DeviceBaseType, registered under device_node
 * with id 0.
 */
package unnamed;

/**
 * The type of the nodes of a device ({@link DeviceNode}), a type of layer holders.
 */
public class DeviceNodeType extends LayerHolderType implements DeviceBaseType {
    public static final DeviceNodeType INSTANCE = new DeviceNodeType();

    private DeviceNodeType() {
        super("device_node", 0);
    }
}
