/*
 * Base for the connection canvas that maps its interface views onto two sources: type-level views
 * such as the browser, column, core type and property holder return the ConnectionKind singleton,
 * while instance-level views return getCanvas, the kind's wrapping of this object.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

public abstract class ConnectionCanvasBase extends Widget implements Renderable {
    protected ConnectionCanvasBase() {
    }

    protected final void initHandle() {
    }

    /**
     * Casts this to ConnectionCanvas, so it holds only for instances of that subclass.
     */
    public ConnectionCanvas getCanvas() {
        return (ConnectionCanvas)ConnectionKind.INSTANCE.wrap((com.drarovan.ramona.core.CoreNode)((ConnectionCanvas)this));
    }

    public ConnectionKind getKind() {
        return ConnectionKind.INSTANCE;
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public BrowserView getBrowserView() {
        return this.getKind();
    }

    @Override
    public Widget asWidget() {
        return this.getCanvas();
    }

    @Override
    public CoreType getCoreType() {
        return this.getKind();
    }

    @Override
    public com.drarovan.ramona.core.CoreNode asCoreNode() {
        return this.getCanvas();
    }

    @Override
    public ColumnView getColumnView() {
        return this.getKind();
    }

    @Override
    public BaseObject asBaseObject() {
        return this.getCanvas();
    }

    @Override
    public com.drarovan.ramona.core.ObjectRef asObjectRef() {
        return this.getCanvas();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return this.getKind();
    }

    /**
     * Returns the wrapped canvas rather than a copy.
     */
    @Override
    public Object clone() {
        return this.getCanvas();
    }
}
