/*
 * Declares how one chained device is handed out: a factory for its handle, plus accessors that
 * present the device and its type under the typed views the model asks for.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.Handle;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A device of a chain as its type hands it out: its type and the node under each of the names by
 * which the model asks for them, and the handle by which it is reached.
 */
public interface DeviceInfo {
    Handle createHandle();

    EditorProperty getTypeInfo();

    RootInfo getRootInfo();

    ChildType getCoreInfo();

    BrowserView getValueInfo();

    ColumnView getStateInfo();

    NamedPropertyHolder getModelInfo();

    CellDescriptor asDevice();

    CoreNode asCore();

    ChildHandle asEntry();

    Widget asValue();

    BaseObject2 asState();

    ObjectRef asBase();
}
