/*
 * Pairs each descriptor of a device node's type with a method that returns the node as some
 * object. The descriptors are enabled, object, expanded, locked, soloed, child, browser, column
 * and named property holder. Code typed against any one of these descriptors can therefore reach
 * the node, and each getter stands next to its as-method.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A node of a device as the generated code hands it out: under the names of the objects that it
 * stands for, and its type under the names of the descriptors that the type is.
 */
public interface DeviceNodeModel {
    EnabledDescriptor getEnabledDescriptor();

    BaseObject asBaseObject();

    ObjectDescriptor getObjectDescriptor();

    CoreNode asCoreNode();

    ExpandedDescriptor getExpandedDescriptor();

    FocusScope asFocusScope();

    LockedDescriptor getLockedDescriptor();

    ImageWidget asImageWidget();

    SoloedDescriptor getSoloedDescriptor();

    MutedDescriptor asMutedDescriptor();

    ChildType getChildType();

    ChildHandle asChildHandle();

    BrowserView getBrowserView();

    Widget asWidget();

    ColumnView getColumnView();

    BaseObject2 asBaseObject2();

    ObjectRef asObjectRef();

    NamedPropertyHolder getNamedPropertyHolder();
}
