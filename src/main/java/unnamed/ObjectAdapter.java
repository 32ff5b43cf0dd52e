/*
 * Base adapter whose type-describing getters all return the shared AdapterType.INSTANCE, and whose
 * copy methods, clone included, all return getNode's result. getNode asks that type to copy this
 * object, so every copy path goes through one place.
 */
package unnamed;

public abstract class ObjectAdapter implements ModelNode, PresetCreatorCollection {
    protected ObjectAdapter() {
    }

    protected final void setup() {
    }

    /**
     * The cast requires the concrete subclass to also be an AdapterNode and an ObjectNode, else
     * ClassCastException; the unchecked cast to T takes the caller's expected type.
     */
    public <T> T getNode() {
        return (T) AdapterType.INSTANCE.copy((com.drarovan.ramona.core.ObjectNode)(AdapterNode)this);
    }

    public AdapterType getRoot() {
        return AdapterType.INSTANCE;
    }

    public TypeInfo getTypeInfo() {
        return this.getRoot();
    }

    public ModelNode copyNode() {
        return this.getNode();
    }

    public ContextView getContextView() {
        return this.getRoot();
    }

    public com.drarovan.ramona.core.ObjectNode copyObject() {
        return this.getNode();
    }

    public TypeDescriptor getTypeDescriptor() {
        return this.getRoot();
    }

    public ValueNode copyValue() {
        return this.getNode();
    }

    public ModelClass getModelClass() {
        return this.getRoot();
    }

    public ElementNode copyElement() {
        return this.getNode();
    }

    public ClassInfo getClassInfo() {
        return this.getRoot();
    }

    public ItemNode copyItem() {
        return this.getNode();
    }

    public com.drarovan.ramona.core.DataObject copyData() {
        return this.getNode();
    }

    public NamedPropertyHolder getPropertyHolder() {
        return this.getRoot();
    }

    public Object clone() {
        return this.getNode();
    }
}
