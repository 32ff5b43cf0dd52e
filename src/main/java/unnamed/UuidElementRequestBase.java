package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

import java.util.UUID;

/**
 * A request that sets a UUID attribute of an object to a value.
 */
public abstract class UuidElementRequestBase extends ValueRequestBase {
    private UUID value;

    /**
     * @return a request of the type that sets the attribute of the object to the value.
     */
    public static UuidElementRequestBase create(final UuidElementRequestType type, final int targetId,
                                                  final int attributeId, final UUID value) {
        final UuidElementRequestBase request = (UuidElementRequestBase) type.newObject();
        request.setIds(targetId, attributeId);
        request.value = value;
        request.checkAttributes();
        return request;
    }

    public UUID getValue() {
        return value;
    }

    void setValue(final UUID value) {
        this.value = value;
    }

    /**
     * @return whether a request for an attribute that holds no UUID is refused, rather than
     *         left undone.
     */
    public boolean isStrict() {
        return false;
    }

    @Override
    protected void applyChange(final ProtocolHandler handler, final ValueAttribute attribute, final ObjectRef obj)
            throws InvalidRequestException {
        if (!(attribute instanceof UuidProperty)) {
            if (isStrict()) {
                throw new InvalidRequestException(attribute.getName() + " holds no UUID");
            }
            return;
        }
        handler.receiveMessage(attribute, obj);
        obj.setAttribute(attribute.getName(), value);
    }

    @Override
    public RequestTypeBase getTypeBase() {
        return getRequestTypeBase();
    }

    public abstract RequestTypeBase getRequestTypeBase();

    public abstract RequestBase getRequestBase();

    public abstract UuidElementRequestType getType2();

    public abstract UuidElementRequestBase getElementRequest();

    public abstract AbstractPreferences getPreferences();

    public abstract RequestType createClientRequest();

    public abstract ValueRequestBase setUp();

    @Override
    public RequestType getBaseType() {
        return createClientRequest();
    }

    @Override
    public ValueRequestBase createObject() {
        return setUp();
    }
}
