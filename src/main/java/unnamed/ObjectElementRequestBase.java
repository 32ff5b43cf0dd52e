/*
 * A request that points an attribute of a target object at another object, named by id. create()
 * makes the request through its type, sets the target and attribute ids and the pointee id, then
 * checks the attributes. When the request is handled, getPointee resolves the id in the handler's
 * registry and refuses ids that are not registered.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request that sets a pointer attribute of an object to another object of the document, known
 * by its id.
 */
public abstract class ObjectElementRequestBase extends SetUpRequest {
    private int pointeeId;

    /**
     * @return a request of the type that sets the attribute of the object to the pointee.
     */
    public static ObjectElementRequestBase create(final ObjectElementRequestType type, final int targetId,
                                                  final int attributeId, final int pointeeId) {
        // The cast throws ClassCastException if the type makes an object of another class.
        final ObjectElementRequestBase request = (ObjectElementRequestBase) type.newObject();
        request.setIds(targetId, attributeId);
        request.pointeeId = pointeeId;
        // The check runs after the pointee id is stored, so it sees every value the request will
        // carry.
        request.checkAttributes();
        return request;
    }

    public int getPointeeId() {
        return pointeeId;
    }

    void setPointeeId(final int pointeeId) {
        // Package-private so the request type can write the id when it sets the pointee attribute.
        this.pointeeId = pointeeId;
    }

    @Override
    protected ObjectRef getPointee(final ProtocolHandler handler) throws InvalidRequestException {
        final ObjectRef pointee = handler.getRegistry().findObject(pointeeId);
        if (pointee == null) {
            // For example, id 42 with no object registered fails with "No object 42 to point at".
            throw new InvalidRequestException("No object " + pointeeId + " to point at");
        }
        return pointee;
    }

    public abstract ObjectElementRequestType getType2();

    public abstract ObjectElementRequestBase getElementRequest();
}
