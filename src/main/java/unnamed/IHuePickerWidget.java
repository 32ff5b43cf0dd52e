/*
 * Accessors that return the hue picker, its colour-editor model or its type as interfaces of the
 * widget model. It extends no interface, so each role is reached only through these explicit
 * methods.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The hue picker and its type, under the names by which the generated code hands them out.
 */
public interface IHuePickerWidget {
    EditorProperty asColorEditorWidget();

    ColorEditorBase getModel();

    ContextView asContextView();

    CoreNode asCoreNode();

    EditorProperty asEditorProperty();

    CellDescriptor asCellDescriptor();

    ChildType asChildType();

    ChildHandle asChildHandle();

    BrowserView asBrowserView();

    Widget asWidget();

    ColumnView asColumnView();

    BaseModelObject asBaseModelObject();

    ObjectRef asObjectRef();

    NamedPropertyHolder asNamedPropertyHolder();

    /**
     * Declared here so clone is public through this interface.
     */
    Object clone();
}
