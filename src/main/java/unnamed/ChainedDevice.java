/*
 * Keeps an optional DeviceHead for a nested device and gives subclasses hooks that run when the
 * head is attached or detached during activation. It also caches an evaluation context, built on
 * first request and dropped by clearEvalContext; fillEvalContext adds a fresh nested connection
 * reference to it. Most type and info accessors return the NodeFactory instance or the node it
 * creates from this object.
 */
package unnamed;

import com.drarovan.ramona.core.ConnectionParam;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.Handle;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.expression.eval.EvalContext;

public abstract class ChainedDevice extends CellDescriptor implements DeviceInfo {

    protected DeviceHead head;
    private EvalContext evalContext;

    protected ChainedDevice() {
    }

    /**
     * Only stores the head; onHeadAttached runs later, from activate.
     */
    final protected void setHead(DeviceHead head) {
        assert Assert.check(head != null);

        this.head = head;
    }

    @Override
    public void activate() {
        // The hook runs only after the superclass activation has finished.
        super.activate();
        if (head != null) {
            onHeadAttached(head);
        }
    }

    @Override
    public void deactivate() {
        assert Assert.check(!isDestroyed());
        // Detaching runs before super.deactivate and clears the field, so a later activate calls
        // onHeadAttached only if setHead is called again.
        if (head != null) {
            onHeadDetached(head);
            this.head = null;
        }
        super.deactivate();
    }

    public ChainNode asChainNode() {
        // Casts this to ChainNode before handing it to the factory; a subclass that is not a
        // ChainNode fails here with ClassCastException.
        return (ChainNode) NodeFactory.instance.create((ChainNode) this);
    }

    public NodeFactory getFactory() {
        return NodeFactory.instance;
    }

    @Override
    public Handle createHandle() {
        // A handle is a new ConnectionParam from createNestedChain, bound to the factory's slots
        // reference.
        return createNestedChain();
    }

    protected void onHeadAttached(DeviceHead head) {
        assert head != null;
    }

    protected void onHeadDetached(DeviceHead head) {
        assert head != null;
    }

    public DeviceHead getHead() {
        return head;
    }

    public ConnectionParam createNestedChain() {
        assert Assert.check(isAttached());

        return new ConnectionParam(this, this.getFactory().slotsRef());
    }

    @Override
    public boolean isNested() {
        // Always true; getEvalContext and clearEvalContext assert it.
        return true;
    }

    @Override
    public EvalContext getEvalContext() {
        assert isActivated();
        assert isNested();

        // Created lazily and cached until clearEvalContext()
        final EvalContext context;
        if (evalContext == null) {
            // createEvalContext runs only while the cache is empty.
            context = evalContext = createEvalContext();
        } else {
            context = evalContext;
        }
        return context;
    }

    @Override
    protected void clearEvalContext() {
        assert isNested();
        super.clearEvalContext();
        // Clearing the cache after the superclass clear makes the next getEvalContext build a new
        // context.
        evalContext = null;
    }

    @Override
    protected void fillEvalContext(EvalContext context) {
        super.fillEvalContext(context);
        // Each fill stores a new ConnectionParam under this key.
        context.put("nested_device_chain", createNestedChain());
    }

    @Override
    public void validateState() throws InvariantFailedException {
        super.validateState();
        // A head is required only when isHeadRequired() is true; otherwise a null head passes.
        assert Assert.check(!isHeadRequired() || getHead() != null);
    }

    @Override
    public EditorProperty getTypeInfo() {
        return getFactory();
    }

    @Override
    public CellDescriptor asDevice() {
        return asChainNode();
    }

    @Override
    public RootInfo getRootInfo() {
        return getFactory();
    }

    @Override
    public CoreNode asCore() {
        return asChainNode();
    }

    @Override
    public ChildType getCoreInfo() {
        return getFactory();
    }

    @Override
    public ChildHandle asEntry() {
        return asChainNode();
    }

    @Override
    public BrowserView getValueInfo() {
        return getFactory();
    }

    @Override
    public Widget asValue() {
        return asChainNode();
    }

    @Override
    public ColumnView getStateInfo() {
        return getFactory();
    }

    @Override
    public BaseObject2 asState() {
        return asChainNode();
    }

    @Override
    public ObjectRef asBase() {
        return asChainNode();
    }

    @Override
    public NamedPropertyHolder getModelInfo() {
        return getFactory();
    }

    @Override
    public Object clone() {
        return asChainNode();
    }
}
