/*
 * A request whose getPointee returns null here; it is made through a type's factory, given target
 * and attribute ids, then checked.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request that sets a pointer attribute of an object to null.
 */
public abstract class ElementRequestBase extends SetUpRequest {
    /**
     * @return a request of the type that sets the attribute of the object to null.
     */
    public static ElementRequestBase create(final ElementRequestType type, final int targetId, final int attributeId) {
        // The cast throws ClassCastException if the type makes any other class.
        final ElementRequestBase request = (ElementRequestBase) type.newObject();
        request.setIds(targetId, attributeId);
        // Checked only after setIds, so the ids are already in place.
        request.checkAttributes();
        return request;
    }

    @Override
    protected ObjectRef getPointee(final ProtocolHandler handler) {
        return null;
    }

    public abstract ElementRequestType getType2();

    public abstract ElementRequestBase getElementRequest();
}
