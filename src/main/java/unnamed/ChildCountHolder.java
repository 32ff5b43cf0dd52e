/*
 * Holds the numeric id of a request's target. The one-argument apply resolves that id in the
 * handler's registry and passes the object it finds to the subclass's two-argument apply.
 * Subclasses therefore only ever receive a target that exists.
 */
package unnamed;

import com.drarovan.ramona.core.Context;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request about one object of a document, known by the id that the document gives it.
 */
public abstract class ChildCountHolder extends RequestBase {
    private int targetId;

    public int getTargetId() {
        return targetId;
    }

    void setTargetId(final int targetId) {
        this.targetId = targetId;
    }

    /**
     * Finds the object in the handler's document and applies the request to it.
     */
    @Override
    public void apply(final ProtocolHandler handler) throws InvalidRequestException {
        final Context document = handler.getRegistry();
        // A handler with no registry is treated like an unknown id: both end in an
        // InvalidRequestException that names the id.
        final ObjectRef target = document == null ? null : document.findObject(targetId);
        if (target == null) {
            throw new InvalidRequestException("No object " + targetId);
        }
        apply(handler, target);
    }

    protected abstract void apply(ProtocolHandler handler, ObjectRef target) throws InvalidRequestException;
}
