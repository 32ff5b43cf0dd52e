/*
 * Abstract base for typed nodes. Its type getters return the TypedNodeType singleton, and its
 * as-conversions and clone return that type's wrap of this object. It holds no state, and
 * finishInit does nothing.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

public abstract class TypedViewBase extends NodeBase
    implements TypedNodeSpec {
    protected TypedViewBase() {
    }

    protected final void finishInit() {
    }

    /**
     * Casting through TypedNode first means a subclass that isn't one fails with
     * ClassCastException before wrap runs.
     */
    public TypedNode asTypedView() {
        return (TypedNode)TypedNodeType.INSTANCE.wrap((CoreNode)(TypedNode)this);
    }

    public TypedNodeType defaultView() {
        return TypedNodeType.INSTANCE;
    }

    @Override
    public NodeBaseType getNodeBaseType() {
        return defaultView();
    }

    @Override
    public NodeBase asNodeBase() {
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
    public ListTargetType getListTargetType() {
        return defaultView();
    }

    @Override
    public ListTarget asListTarget() {
        return asTypedView();
    }

    @Override
    public Owner2 getOwner2() {
        return defaultView();
    }

    @Override
    public Element2 asElement2() {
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
