/*
 * An accessor contract that hands out one picker in many forms: its type descriptors, its node,
 * widget, column view and base-object views, and a public clone declared here so that it can be
 * called through the interface.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The saturation and brightness picker and its type, under the names by which the generated code
 * hands them out.
 */
public interface ColorEditorView {
    EditorProperty getColorEditorType();

    ColorEditorBase getColorEditor();

    AbstractPreferences getPropertyType();

    CoreNode asHandle();

    EditorProperty getEditorType();

    CellDescriptor asEditorHandle();

    ChildType getChildType();

    ChildHandle asChildHandle();

    BrowserView getValueType();

    Widget asWidget();

    ColumnView getColumnView();

    BaseObject2 asBaseObject();

    ObjectRef asDescriptor();

    NamedPropertyHolder getNamedHolder();

    Object clone();
}
