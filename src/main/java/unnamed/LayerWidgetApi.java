/*
 * Pairs type getters with conversions. Each getXType returns the type object for one view of a
 * layer control widget, and the matching copyAsX returns the widget in that form. The object-ref
 * pair is declared with its conversion first. Any implementation must supply every view: core
 * node, panel widget, cell descriptor, child handle, generic widget, base object and object ref.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The names under which a layer's control widget hands out its type and its copies.
 */
public interface LayerWidgetApi {
    TrackOrGroupLayerControlWidget getTrackOrGroupLayerWidgetType();

    TrackOrGroupLayerWidget copyAsTrackOrGroupLayerWidget();

    AbstractPreferences getCoreNodeType();

    CoreNode copyAsCoreNode();

    PanelWidgetType getPanelWidgetType();

    PanelWidget copyAsPanelWidget();

    EditorProperty getCellDescriptorType();

    CellDescriptor copyAsCellDescriptor();

    ChildType getChildHandleType();

    ChildHandle copyAsChildHandle();

    BrowserView getGenericWidgetType();

    Widget copyAsWidget();

    ColumnView getBaseObjectType();

    BaseObject2 copyAsBaseObject();

    ObjectRef copyAsObjectRef();

    NamedPropertyHolder getObjectRefType();
}
