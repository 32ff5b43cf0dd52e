/*
 * Base of the protocol's requests: each gets a program-wide id when built, answers every facet
 * getter with itself or with the descriptor from getTypeBase, checks its attributes against their
 * descriptors, and refuses apply unless a subclass overrides it.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A request of the protocol: an object that one side sends and the other applies. Its type
 * describes its attributes. The generated requests give out themselves and their type under
 * several names; each is this object, or its type.
 */
public abstract class RequestBase extends ObjectRef implements CoreNode {
    /**
     * Shared by all requests; incrementAndGet keeps ids distinct even when requests are built on
     * several threads, and the first id handed out is 1.
     */
    private static final AtomicInteger LAST_ID = new AtomicInteger();

    private final int objectId = LAST_ID.incrementAndGet();

    /**
     * @return the id of the request, unique in the program.
     */
    public int getObjectId() {
        return objectId;
    }

    public abstract RequestTypeBase getTypeBase();

    public AbstractPreferences getTypeDescriptor() {
        return getTypeBase();
    }

    public ContextView getContextView() {
        return getTypeBase();
    }

    public NamedPropertyHolder getPropertyHolder() {
        return getTypeBase();
    }

    public RequestBase getRequest() {
        return this;
    }

    public CoreNode getCoreNode() {
        return this;
    }

    public ObjectRef getObjectRef() {
        return this;
    }

    @Override
    public Object clone() {
        return this;
    }

    /**
     * @return whether the request may be read and changed now.
     */
    public boolean isReady() {
        return isAccessible();
    }

    /**
     * Checks each attribute against the limits of its descriptor.
     *
     * @throws IllegalArgumentException if one is out of them
     */
    public void checkAttributes() {
        final AbstractPreferences type = getTypeDescriptor();
        // Descriptors are checked in the order getFields gives them; the first that fails throws,
        // and the rest are not checked.
        for (final ValueAttribute field : type.getFields()) {
            field.check(type, this);
        }
    }

    protected void validate() {
        checkAttributes();
    }

    /**
     * Applies the request on the side that received it.
     *
     * @throws InvalidRequestException if the handler cannot apply it
     */
    public void apply(final ProtocolHandler handler) throws InvalidRequestException {
        // Always throws here; a request that can be applied overrides this.
        throw new InvalidRequestException("Request of type " + getClass().getName() + " cannot be applied here");
    }
}
