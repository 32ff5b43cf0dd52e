/*
 * One shared instance, built only by the private constructor, registers the type under device_node
 * with id 0.
 */
package unnamed;

/**
 * The type of the nodes of a device ({@link DeviceNode2}), a type of image widgets.
 */
public class DeviceNode2Type extends LockedDescriptor implements EnabledDescriptor, ObjectDescriptor {
    public static final DeviceNode2Type INSTANCE = new DeviceNode2Type();

    private DeviceNode2Type() {
        super("device_node", 0);
    }
}
