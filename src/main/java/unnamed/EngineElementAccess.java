/*
 * Lets a widget element be seen under each of several types, from widget element to object
 * reference: every view has a getter for its type descriptor and a method that hands the object
 * out as that view, so callers can reach any level without casting.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The names under which a widget element hands out its type and itself.
 */
public interface EngineElementAccess {
    WidgetElementType getWidgetElementType();

    WidgetElement asWidgetElement();

    TypeDescriptor getType();

    CoreNode asCoreNode();

    PanelWidgetType getPanelWidgetType();

    PanelWidget asPanelWidget();

    ViewWidgetType getViewWidgetType();

    ViewWidget asViewWidget();

    WidgetNodeType getWidgetNodeType();

    WidgetNode asWidgetNode();

    EditorProperty getEditorProperty();

    CellDescriptor asCellDescriptor();

    ChildType getChildType();

    ChildHandle asChildHandle();

    BrowserView getBrowserView();

    Widget asWidget();

    ColumnView getColumnView();

    BaseObject2 asBaseObject();

    ObjectRef asObjectRef();

    NamedPropertyHolder getNamedPropertyHolder();
}
