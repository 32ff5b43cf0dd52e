/*
 * Lists the objects the alpha picker hands out, one getter each, plus a public clone; go by the
 * return types, not the names, since getDescriptor and getTheme both return an EditorProperty.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The alpha picker and its type, under the names by which the generated code hands them out.
 */
public interface AlphaPickerModel {
    EditorProperty getDescriptor();

    ColorEditorBase getWidget();

    ContextView getStyle();

    CoreNode getModel();

    EditorProperty getTheme();

    CellDescriptor getRenderer();

    ChildType getBinding();

    ChildHandle getController();

    BrowserView getValueType();

    Widget getState();

    ColumnView getLayout();

    BaseObject2 getSettings();

    ObjectRef getContext();

    NamedPropertyHolder getBounds();

    /**
     * An interface method is public, so implementers must expose clone publicly instead of
     * Object's protected version.
     */
    Object clone();
}
