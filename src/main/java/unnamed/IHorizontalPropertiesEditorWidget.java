/*
 * Conversion accessors of the horizontal properties editor and its type, together with validation
 * and a public clone. The default getStyleSource reaches the widget tree through a cast of this to
 * Widget, so it relies on every implementer also being a Widget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The horizontal properties editor and its type, under the names by which the generated code
 * hands them out.
 */
public interface IHorizontalPropertiesEditorWidget extends CoreNode, ChildHandle, BaseModelObject {
    ThemeType getTheme();

    ParameterWidgetBase asParameterWidget();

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

    void validate() throws InvariantFailedException;

    boolean isValid();

    Object clone();

    /** @return the tree that shows the editor; while it is not shown, a palette of no colours. */
    default StyleContext getStyleSource() {
        // Casts this to Widget, so an implementer that is not a Widget throws ClassCastException;
        // the root is looked up again on each call.
        final WidgetRoot root = ((Widget) this).getWidgetRoot();
        // root::getPalette binds the root found now, so the returned source keeps reading that
        // root even if the editor is moved to another tree later.
        return root != null ? root::getPalette : ColorPalette::create;
    }
}
