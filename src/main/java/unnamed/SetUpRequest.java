/*
 * Base class for requests that point an attribute of an object at another object. applyChange
 * checks that the attribute is a PointerProperty, resolves the target through getPointee, notifies
 * the handler, and then sets the attribute by name. isStrict decides whether an attribute that
 * holds no pointer throws or is skipped without change. The remaining abstract methods supply the
 * request's type objects and a fresh instance.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request that sets a pointer attribute ({@link PointerProperty}) of an object.
 */
public abstract class SetUpRequest extends ValueRequestBase {
    /**
     * @return whether a request for an attribute that holds no pointer is refused, rather than
     *         left undone.
     */
    public boolean isStrict() {
        return false;
    }

    /**
     * @return the object that the attribute is to point at, or null.
     * @throws InvalidRequestException if the handler's document has no such object
     */
    protected abstract ObjectRef getPointee(ProtocolHandler handler) throws InvalidRequestException;

    @Override
    protected void applyChange(final ProtocolHandler handler, final ValueAttribute attribute, final ObjectRef obj)
            throws InvalidRequestException {
        // An attribute that holds no pointer either throws InvalidRequestException when strict, or
        // returns with nothing changed.
        if (!(attribute instanceof PointerProperty)) {
            if (isStrict()) {
                throw new InvalidRequestException(attribute.getName() + " holds no pointer");
            }
            return;
        }
        // The pointee is resolved before any change, so an unknown object throws and leaves both
        // the handler and the object untouched.
        final ObjectRef pointee = getPointee(handler);
        // The handler is told of the change before the attribute is set.
        handler.receiveMessage(attribute, obj);
        obj.setAttribute(attribute.getName(), pointee);
    }

    @Override
    public RequestTypeBase getTypeBase() {
        return getRequestTypeBase();
    }

    public abstract RequestTypeBase getRequestTypeBase();

    public abstract RequestBase getRequestBase();

    public abstract AbstractPreferences getPreferences();

    public abstract ClientRequestType createClientRequest();

    public abstract SetUpRequest setUp();

    @Override
    public RequestType getBaseType() {
        // The client request is cast to RequestType, so one that is not a RequestType throws
        // ClassCastException.
        return (RequestType) createClientRequest();
    }

    @Override
    public ValueRequestBase createObject() {
        // createObject hands back whatever setUp returns.
        return setUp();
    }
}
