/*
 * Supplies the accessors of a matrix cell widget. Every descriptor-side accessor returns the
 * StopButtonCellType singleton, and every widget-side accessor returns this object as a
 * MatrixWidget through getMatrixWidget. MatrixWidget.initialize calls finishInit after initWidget,
 * and finishInit does nothing here.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class WidgetBase extends MatrixCellWidget implements CellWidgetInterface {
    protected WidgetBase() {
    }

    protected final void finishInit() {
    }

    public MatrixWidget getMatrixWidget() {
        // The cast to MatrixWidget throws ClassCastException for any subclass that is not a
        // MatrixWidget; the result then passes through StopButtonCellType.INSTANCE.checkedCast.
        return (MatrixWidget) StopButtonCellType.INSTANCE.checkedCast((com.drarovan.ramona.core.CoreNode) (MatrixWidget) this);
    }

    public StopButtonCellType getStopButtonType() {
        return StopButtonCellType.INSTANCE;
    }

    /**
     * Adds no checks beyond those of MatrixCellWidget.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public MatrixCellType getCellType() {
        return getStopButtonType();
    }

    @Override
    public MatrixCellWidget getWidget() {
        return getMatrixWidget();
    }

    @Override
    public ContextView getBinding() {
        return getStopButtonType();
    }

    @Override
    public com.drarovan.ramona.core.CoreNode getCoreWidget() {
        return getMatrixWidget();
    }

    @Override
    public LockedDescriptor getCellDescriptor() {
        return getStopButtonType();
    }

    @Override
    public CellWidget getCellWidget() {
        return getMatrixWidget();
    }

    @Override
    public LockedDescriptor getRenderer() {
        return getStopButtonType();
    }

    @Override
    public ImageWidget getRenderWidget() {
        return getMatrixWidget();
    }

    @Override
    public SoloedDescriptor getEditor() {
        return getStopButtonType();
    }

    @Override
    public MutedDescriptor getEditWidget() {
        return getMatrixWidget();
    }

    @Override
    public ChildType getHandler() {
        return getStopButtonType();
    }

    @Override
    public ChildHandle getHandlerWidget() {
        return getMatrixWidget();
    }

    @Override
    public BrowserView getLayout() {
        return getStopButtonType();
    }

    @Override
    public Widget getLayoutWidget() {
        return getMatrixWidget();
    }

    @Override
    public ColumnView getPainter() {
        return getStopButtonType();
    }

    @Override
    public BaseObject2 getPaintWidget() {
        return getMatrixWidget();
    }

    @Override
    public com.drarovan.ramona.core.ObjectRef getDataWidget() {
        return getMatrixWidget();
    }

    @Override
    public NamedPropertyHolder getDataType() {
        return getStopButtonType();
    }

    /**
     * Callers of clone get this same object back, not a new one.
     */
    @Override
    public Object clone() {
        return getMatrixWidget();
    }
}
