/*
 * Declares accessors in pairs, one returning a type and one the matching instance. There is a pair
 * for each role a track reference plays: descriptor, core node, view node, widget, container and
 * object ref. A final accessor gives its ValuePath.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ValuePath;

/**
 * A reference to a track: it hands out its path, its type and itself under the names by which the
 * generated code asks for them.
 */
public interface TrackReferenceNode {
    ValuePath getPath();

    CellDescriptorType getDescriptorType();

    CellDescriptor getDescriptor();

    CoreNodeType getNodeType();

    CoreNode getNode();

    ViewNodeType getViewNodeType();

    ViewNode getViewNode();

    WidgetType getWidgetType();

    Widget getWidget();

    NodeContainerType getContainerType();

    NodeContainer getContainer();

    ObjectRef getObjectRef();

    ObjectRefType getObjectRefType();
}
