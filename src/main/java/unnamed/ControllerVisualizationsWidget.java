/*
 * Declares the views of one controller display widget under several types, as pairs of a type
 * getter and an accessor that returns the widget as that type, so callers can take it as an editor
 * property, cell, node, child, view, widget, column, object or property holder.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget that shows what controllers display on the program's display of the control surface,
 * and its type, under the names by which the generated code hands them out.
 */
public interface ControllerVisualizationsWidget {
    EditorProperty getEditorPropertyType();

    CellDescriptor asCellDescriptor();

    AbstractPreferences getPreferencesType();

    CoreNode asCoreNode();

    ChildType getChildType();

    ChildHandle asChildHandle();

    BrowserView getViewType();

    Widget asWidget();

    ColumnView getColumnViewType();

    BaseObject2 asBaseObject();

    ObjectRef asObjectRef();

    NamedPropertyHolder getPropertyHolderType();

    Object clone();
}
