/*
 * Exposes each part of a matrix cell through its own getter, and pairs each descriptor or type
 * with the widget it describes, such as cell type with widget, renderer with render widget and
 * editor with edit widget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A cell of the arranger's matrix: its type and the cell itself under the names by which the
 * generated code hands them out.
 */
public interface CellWidgetInterface {
    MatrixCellType getCellType();

    MatrixCellWidget getWidget();

    ContextView getBinding();

    CoreNode getCoreWidget();

    LockedDescriptor getCellDescriptor();

    CellWidget getCellWidget();

    LockedDescriptor getRenderer();

    ImageWidget getRenderWidget();

    SoloedDescriptor getEditor();

    MutedDescriptor getEditWidget();

    ChildType getHandler();

    ChildHandle getHandlerWidget();

    BrowserView getLayout();

    Widget getLayoutWidget();

    ColumnView getPainter();

    BaseObject2 getPaintWidget();

    ObjectRef getDataWidget();

    NamedPropertyHolder getDataType();
}
