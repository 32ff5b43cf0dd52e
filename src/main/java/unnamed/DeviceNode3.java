package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Node;

/**
 * A node of a device that is shown; {@link AbstractDeviceNode3} gives its class and copies.
 */
public class DeviceNode3 extends AbstractDeviceNode3 implements Node, Element, VisualNode, Entity {
}
