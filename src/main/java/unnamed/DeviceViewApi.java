/*
 * Declares the accessors a device view uses to hand out its class under each type name it answers
 * to. It also makes a copy of itself as a node, container, widget, visual node or entity.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Node;

/**
 * The names under which a device view ({@link AbstractDeviceView}) hands out its class and its
 * copies.
 */
public interface DeviceViewApi {
    CellDescriptorClass getCellDescriptorClass();

    NodeClass getNodeClass();

    Node copyAsNode();

    ContainerClass getContainerClass();

    Container copyAsContainer();

    WidgetClass getWidgetClass();

    Widget copyAsWidget();

    VisualNodeClass getVisualNodeClass();

    VisualNode copyAsVisualNode();

    Entity copyAsEntity();

    EntityClass getEntityClass();
}
