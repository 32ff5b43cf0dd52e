/*
 * An accessor contract for the colour field editor that returns its models, widgets, node,
 * descriptor and type objects each through its own getter, along with a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The colour field editor and its type, under the names by which the generated code hands them
 * out.
 */
public interface ColorFieldEditorSpec {
    CellDescriptor getEditorModel();

    ChildType getEditorWidget();

    ColumnModel getSwatchEditor();

    ColumnView getSwatchWidget();

    ObjectRef getNodeEditor();

    CoreNode getNodeModel();

    ChildHandle getFieldModel();

    BrowserView getFieldWidget();

    Widget getFieldEditor();

    ColorEditorBase getField();

    EditorProperty getBaseWidget();

    ContextView getNodeType();

    EditorProperty getWidget();

    NamedPropertyHolder getParameterWidget();

    Object clone();
}
