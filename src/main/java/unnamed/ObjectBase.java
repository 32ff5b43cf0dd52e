/*
 * Base of requests that a session runs instead of applying them to a document.
 * completeConstruction() checks the attributes once the program has built a request.
 * checkInvariants() turns an IllegalArgumentException from that check into false, and otherwise
 * answers from isValid(). getTypeBase() hands back getRequestType(), and the list-change hooks do
 * nothing. Subclasses supply the type, the copies and execute().
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A request that a session of the engine executes, instead of applying it to a document.
 */
public abstract class ObjectBase extends RequestBase {
    /**
     * Sets the attributes of the base; it has none.
     */
    protected final void initBase() {
    }

    /**
     * Ends the construction of a request made by the program: its attributes must hold.
     */
    protected void completeConstruction() {
        // Any failure of the check reaches the caller here, unlike in checkInvariants.
        checkAttributes();
    }

    /**
     * @return whether the request is usable and its attributes are within their limits.
     */
    public boolean checkInvariants() {
        try {
            checkAttributes();
        } catch (final IllegalArgumentException e) {
            // Only IllegalArgumentException is turned into false; other exceptions from the check
            // still propagate.
            return false;
        }
        return isValid();
    }

    public abstract RequestTypeBase getRequestType();

    public abstract ObjectTypeBase getObjectType();

    public abstract ObjectBase copyObject();

    public abstract CoreNode copyNode();

    public abstract RequestBase copyRequest();

    public abstract ObjectRef copyRef();

    @Override
    public RequestTypeBase getTypeBase() {
        // Links the inherited type lookup to the request type that each subclass names.
        return getRequestType();
    }

    // A request has no listeners of its own: the changes of its lists concern nobody but itself.

    protected void notifyAdding(final ValueAttribute field, final ObjectRef owner, final Object entry,
                                final int index) {
    }

    /**
     * Empty, like the other two hooks, so list changes of a request reach no one.
     */
    protected void notifyAdded(final Object entry) {
    }

    protected void notifyRemoving(final ValueAttribute field, final ObjectRef owner, final Object entry,
                                  final int index, final boolean included) {
    }

    /**
     * Executes the request in the session that received it.
     */
    public abstract void execute(Session session);
}
