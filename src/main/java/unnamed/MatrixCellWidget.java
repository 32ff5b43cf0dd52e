/*
 * Adapts a CellWidget to CellWidgetInterface: each interface getter returns the CellWidget getter
 * of another name, and the class holds no state and does no work of its own. getStyleContext and
 * getBrowserView both answer with getLayout, so the two views share one object.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A cell of the arranger's matrix. The names under which {@link ImageWidget} hands out the type
 * and the widget hand over to those of {@link CellWidgetInterface}.
 */
public abstract class MatrixCellWidget extends CellWidget implements CellWidgetInterface {
    /** Builds the parts of the new cell, once it is set up. */
    protected void configureName() {
        // Overriding configure also changes this method, but overriding this one leaves configure
        // unchanged.
        configure();
    }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        return getRenderer();
    }

    @Override
    public ImageWidget getImageWidget() {
        return getRenderWidget();
    }

    @Override
    public AbstractPreferences getStyleContext() {
        return getLayout();
    }

    @Override
    public CoreNode getPropertyContext() {
        return getCoreWidget();
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return getEditor();
    }

    @Override
    public MutedDescriptor getMutedDescriptor() {
        return getEditWidget();
    }

    @Override
    public ChildType getChildType() {
        return getHandler();
    }

    @Override
    public ChildHandle getChildHandle() {
        return getHandlerWidget();
    }

    @Override
    public BrowserView getBrowserView() {
        return getLayout();
    }

    @Override
    public Widget asWidget() {
        // Answers with getLayoutWidget rather than getLayout, unlike getBrowserView and
        // getStyleContext.
        return getLayoutWidget();
    }

    @Override
    public ColumnView getColumnView() {
        return getPainter();
    }

    @Override
    public Object asBaseObject() {
        // Returns the paint widget, not this object.
        return getPaintWidget();
    }

    @Override
    public ObjectRef getObjectRef() {
        return getDataWidget();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return getDataType();
    }
}
