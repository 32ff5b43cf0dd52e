/*
 * Declares accessors that hand out one colour widget and its types under several interfaces,
 * mostly in getter and as-method pairs.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A widget that holds one colour and its type, under the names by which the generated code hands
 * them out.
 */
public interface ColorWidgetHost {
    EditorProperty getEditorType();

    CellDescriptor asEditorHandle();

    AbstractPreferences getPropertyType();

    CoreNode asHandle();

    ChildType getChildType();

    ChildHandle asChildHandle();

    BrowserView getValueType();

    Widget asWidget();

    ColumnView getColumnView();

    BaseObject asBaseObject();

    ObjectRef asDescriptor();

    NamedPropertyHolder getNamedHolder();

    /**
     * Public here, while Object.clone is protected.
     */
    Object clone();
}
