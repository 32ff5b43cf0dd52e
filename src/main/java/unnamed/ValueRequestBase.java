/*
 * Base of requests that change one attribute of a target object: setIds records the target and
 * attribute ids, and apply resolves the attribute id through the handler's core and rejects an
 * unknown one. Subclasses make the actual change in applyChange. The abstract accessors return the
 * generated request's type and holders.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request that sets an attribute of an object of a document, the attribute known by the id of
 * its descriptor.
 */
public abstract class ValueRequestBase extends ChildCountHolder implements ColorRequestHolder {
    /**
     * Zero until setAttributeId or setIds sets it; nothing here checks the id before apply looks
     * it up.
     */
    private int attributeId;

    public int getAttributeId() {
        return attributeId;
    }

    void setAttributeId(final int attributeId) {
        this.attributeId = attributeId;
    }

    protected void setIds(final int targetId, final int attributeId) {
        setTargetId(targetId);
        this.attributeId = attributeId;
    }

    @Override
    protected void apply(final ProtocolHandler handler, final ObjectRef target) throws InvalidRequestException {
        final ValueAttribute attribute = handler.getContext().getCore().findProperty(attributeId);
        // An id the core does not know ends the request with InvalidRequestException naming that
        // id, before applyChange runs.
        if (attribute == null) {
            throw new InvalidRequestException("No attribute " + attributeId + " to set");
        }
        applyChange(handler, attribute, target);
    }

    protected abstract void applyChange(ProtocolHandler handler, ValueAttribute attribute, ObjectRef obj)
            throws InvalidRequestException;

    // The names under which the generated requests give their type and themselves.

    public abstract RequestType getBaseType();

    public abstract ValueRequestBase createObject();

    public abstract TypeHolder getTypeHolder();

    public abstract ColorRequestHolder getColorRequestHolder();

    public abstract ChildListHolder getChildListHolder();

    public abstract ChildCountHolder getChildCountHolder();
}
