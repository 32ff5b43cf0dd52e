/*
 * Conversion accessors that return the colour swatch or its type as each interface of the widget
 * model, plus a public clone.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The colour swatch and its type, under the names by which the generated code hands them out.
 */
public interface IColorSwatchWidget extends ChildHandle, BaseModelObject {
    EditorProperty asEditorProperty();

    CellDescriptor asCellDescriptor();

    ContextView asContextView();

    CoreNode asCoreNode();

    ChildType asChildType();

    ChildHandle asChildHandle();

    BrowserView asBrowserView();

    Widget asWidget();

    ColumnView asColumnView();

    BaseModelObject asBaseModelObject();

    ObjectRef asObjectRef();

    NamedPropertyHolder asNamedPropertyHolder();

    /**
     * Declaring clone here makes it callable through the interface, since Object's clone is
     * protected.
     */
    Object clone();
}
