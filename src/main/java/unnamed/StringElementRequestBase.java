package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request that sets a string attribute of an object to a value.
 */
public abstract class StringElementRequestBase extends ValueRequestBase {
    private String value;

    /**
     * @return a request of the type that sets the attribute of the object to the value.
     */
    public static StringElementRequestBase create(final StringElementRequestType type, final int targetId,
                                                  final int attributeId, final String value) {
        final StringElementRequestBase request = (StringElementRequestBase) type.newObject();
        request.setIds(targetId, attributeId);
        request.value = value;
        request.checkAttributes();
        return request;
    }

    public String getValue() {
        return value;
    }

    void setValue(final String value) {
        this.value = value;
    }

    /**
     * @return whether a request for an attribute that holds no string is refused, rather than
     *         left undone.
     */
    public boolean isStrict() {
        return false;
    }

    @Override
    protected void applyChange(final ProtocolHandler handler, final ValueAttribute attribute, final ObjectRef obj)
            throws InvalidRequestException {
        if (!(attribute instanceof StringProperty)) {
            if (isStrict()) {
                throw new InvalidRequestException(attribute.getName() + " holds no string");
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

    public abstract StringElementRequestType getType2();

    public abstract StringElementRequestBase getElementRequest();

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
