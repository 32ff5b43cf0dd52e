/*
 * Carries a request to set a byte-array attribute on a target object. create stores the ids and
 * the value, then checks the attributes before handing the request out. When the request is
 * applied, the attribute must be a ByteArrayAttribute, or the request fails with
 * InvalidRequestException; otherwise the handler is told first, then the value is set on the
 * object under the attribute's name. The holder getters return either the single request type or
 * the request itself.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request that sets a byte array attribute of an object to a value.
 */
public class ByteArrayValueChangeRequest extends ValueRequestBase {
    protected byte[] value;

    /**
     * @return a request that sets the attribute of the object to the value.
     */
    public static ByteArrayValueChangeRequest create(final int targetId, final int attributeId, final byte[] value) {
        final ByteArrayValueChangeRequest request = new ByteArrayValueChangeRequest();
        request.setIds(targetId, attributeId);
        // The array is stored as given, so later changes the caller makes to it also show in the
        // request.
        request.value = value;
        // The check runs only after the ids and the value are set, so it sees a fully filled
        // request.
        request.checkAttributes();
        return request;
    }

    protected ByteArrayValueChangeRequest() {
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    protected void applyChange(final ProtocolHandler handler, final ValueAttribute attribute, final ObjectRef obj)
            throws InvalidRequestException {
        if (!(attribute instanceof ByteArrayAttribute)) {
            throw new InvalidRequestException(attribute.getName() + " holds no byte array");
        }
        // The handler hears of the change before the object's attribute is overwritten.
        handler.receiveMessage(attribute, obj);
        obj.setAttribute(attribute.getName(), value);
    }

    public ByteArrayValueChangeRequestType getType() {
        return ByteArrayValueChangeRequestType.INSTANCE;
    }

    @Override
    public RequestTypeBase getTypeBase() {
        return getType();
    }

    @Override
    public RequestType getBaseType() {
        return getType();
    }

    @Override
    public ValueRequestBase createObject() {
        return this;
    }

    @Override
    public TypeHolder getTypeHolder() {
        return getType();
    }

    @Override
    public ColorRequestHolder getColorRequestHolder() {
        return this;
    }

    @Override
    public ChildListHolder getChildListHolder() {
        return getType();
    }

    @Override
    public ChildCountHolder getChildCountHolder() {
        return this;
    }
}
