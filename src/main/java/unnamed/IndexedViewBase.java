/*
 * Abstract base for indexed nodes. Its type getters return the shared IndexedNodeType singleton,
 * and its view conversions and clone return that type's wrap of this object. The index starts at 0
 * and only subclasses can change it, through the final setIndex.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class IndexedViewBase extends IndexedNodeBase
    implements IndexedNodeSpec {
    /**
     * Stays 0 until a subclass calls setIndex.
     */
    protected int index = 0;

    protected IndexedViewBase() {
    }

    protected final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Casting to IndexedNode first means a subclass that isn't one fails with ClassCastException
     * before wrap runs.
     */
    public IndexedNode asTypedView() {
        return (IndexedNode)IndexedNodeType.INSTANCE.wrap((CoreNode)(IndexedNode)this);
    }

    public IndexedNodeType defaultView() {
        return IndexedNodeType.INSTANCE;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public IndexedNodeBaseType getIndexedNodeBaseType() {
        return defaultView();
    }

    @Override
    public IndexedNodeBase asIndexedNodeBase() {
        return asTypedView();
    }

    @Override
    public ViewDescriptor getViewDescriptor() {
        return defaultView();
    }

    @Override
    public CoreNode asCoreNode() {
        return asTypedView();
    }

    @Override
    public IndexedElementType getIndexedElementType() {
        return defaultView();
    }

    @Override
    public IndexedElement asIndexedElement() {
        return asTypedView();
    }

    @Override
    public ObjectRef asObjectRef() {
        return asTypedView();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return defaultView();
    }

    /**
     * Returns the typed view instead of calling Object.clone.
     */
    @Override
    public Object clone() {
        return asTypedView();
    }
}
