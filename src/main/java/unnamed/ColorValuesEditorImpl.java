/*
 * Declares accessors that hand out one editor under many interface types, mostly as a type getter
 * next to an as-method, plus clone.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The colour values editor and its type, under the names by which the generated code hands them
 * out.
 */
public interface ColorValuesEditorImpl extends ValueObject, ChildHandle {
    EditorProperty getColorEditorType();

    ColorEditorBase asBase();

    CoreNodeType getPropertyType();

    CoreNode asHandle();

    EditorProperty getEditorType();

    CellDescriptor asEditorHandle();

    ChildType getChildType();

    ChildHandle asChildHandle();

    BrowserView getWidgetType();

    Widget asWidget();

    ColumnView getValueType();

    ValueObject asValueHandle();

    ObjectRef asDescriptor();

    NamedPropertyHolder getBaseType();

    /**
     * Declared public here, while Object.clone is protected, so callers can copy through this
     * interface.
     */
    Object clone();
}
