/*
 * An abstract ImageWidget base for cursor widgets that adds a cursor field. Its interface
 * accessors answer either with the singleton CursorWidgetType.INSTANCE or with getWidget(), which
 * resolves this node through the type's fromNode. Each accessor returns one of those two objects,
 * so callers always get the shared type descriptor or this widget's resolved form.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class CursorWidgetBase
extends ImageWidget
implements CursorHost {
    /**
     * Starts as null and is not assigned here, so getCursor returns null until a subclass sets it.
     */
    protected Cursor cursor = null;

    protected CursorWidgetBase() {
    }

    public CursorWidget getWidget() {
        // Casts this to CursorWidget before the lookup, so concrete subclasses must be
        // CursorWidget.
        return (CursorWidget) CursorWidgetType.INSTANCE.fromNode((CursorWidget)this);
    }

    public CursorWidgetType getWidgetType() {
        return CursorWidgetType.INSTANCE;
    }

    public Cursor getCursor() {
        return this.cursor;
    }

    @Override
    public void refresh() throws InvariantFailedException {
        // Only delegates to the parent refresh; it adds no checks of its own.
        super.refresh();
    }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        return this.getWidgetType();
    }

    @Override
    public ImageWidget getImageWidget() {
        return this.getWidget();
    }

    @Override
    public AbstractPreferences getStyleContext() {
        return this.getWidgetType();
    }

    @Override
    public CoreNode getPropertyContext() {
        return this.getWidget();
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return this.getWidgetType();
    }

    /**
     * Returns the widget itself, while getSoloedDescriptor returns the type.
     */
    @Override
    public MutedDescriptor getMutedDescriptor() {
        return this.getWidget();
    }

    @Override
    public ChildType getChildType() {
        return this.getWidgetType();
    }

    /**
     * Handle-style accessors such as this one resolve through getWidget, while type-style
     * accessors return the singleton descriptor.
     */
    @Override
    public ChildHandle getChildHandle() {
        return this.getWidget();
    }

    @Override
    public BrowserView getBrowserView() {
        return this.getWidgetType();
    }

    @Override
    public Widget asWidget() {
        return this.getWidget();
    }

    @Override
    public ColumnView getColumnView() {
        return this.getWidgetType();
    }

    @Override
    public BaseObject asBaseObject() {
        return this.getWidget();
    }

    @Override
    public ObjectRef getObjectRef() {
        return this.getWidget();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return this.getWidgetType();
    }

    @Override
    public Object clone() {
        // Returns the resolved widget from getWidget, not a copy.
        return this.getWidget();
    }
}
