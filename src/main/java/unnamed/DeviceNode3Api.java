/*
 * Pairs each facet of a DeviceNode3 (control, node, element, visual node, entity) with the class
 * that describes it and a method that returns a copy typed as that facet.
 */
package unnamed;

import com.drarovan.ramona.core.Entity;
import com.drarovan.ramona.core.Node;

/**
 * The names under which a {@link DeviceNode3} hands out its class and its copies.
 */
public interface DeviceNode3Api {
    ControlClass getControlClass();

    Control copyAsControl();

    NodeClass getNodeClass();

    Node copyAsNode();

    ElementClass getElementClass();

    Element copyAsElement();

    VisualNodeClass getVisualNodeClass();

    VisualNode copyAsVisualNode();

    Entity copyAsEntity();

    EntityClass getEntityClass();
}
