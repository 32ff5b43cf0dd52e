/*
 * Holds an element's UUID and name and answers each view query with one of two objects. Get-style
 * accessors return the shared ElementSpec.INSTANCE, while as-style conversions and clone return
 * this instance passed through ElementSpec.INSTANCE.cast. Subclasses call init to fill id and
 * name, which start as null and the empty string.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.UUID;

public abstract class AbstractIdentifiedElement extends BaseElement implements Identifiable {
    protected UUID id = null;
    protected String name = "";

    protected AbstractIdentifiedElement() {
    }

    protected final void init(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The caller picks the result type, and only the cast at the call site checks it. The cast
     * chain through Object, ElementNode and CoreNode requires this instance to be an ElementNode
     * at run time, or it throws ClassCastException.
     */
    public <T> T getNode() {
        return (T) ElementSpec.INSTANCE.cast((CoreNode) (ElementNode) (Object) this);
    }

    public ElementSpec getSpec() {
        return ElementSpec.INSTANCE;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public ElementView getElementView() {
        return this.getSpec();
    }

    @Override
    public BaseElement asBaseElement() {
        return this.getNode();
    }

    @Override
    public AbstractPreferences getPreferences() {
        return this.getSpec();
    }

    @Override
    public CoreNode asCoreNode() {
        return this.getNode();
    }

    @Override
    public ElementProperties getElementProperties() {
        return this.getSpec();
    }

    @Override
    public ElementLinkable asElementLinkable() {
        return this.getNode();
    }

    @Override
    public SearchResultWidget getSearchResultWidget() {
        return this.getSpec();
    }

    @Override
    public ElementSlot asElementSlot() {
        return this.getNode();
    }

    @Override
    public ObjectRef asObjectRef() {
        return this.getNode();
    }

    @Override
    public NamedPropertyHolder getPropertyHolder() {
        return this.getSpec();
    }

    /**
     * clone answers with getNode, the same object that asCoreNode and the other as-style methods
     * return.
     */
    @Override
    public Object clone() {
        return this.getNode();
    }
}
