/*
 * Carries one value for one attribute of one target. init stores the ids and value; applyChange
 * then checks the attribute's descriptor class, tells the handler, and stores the value on the
 * object under the attribute's name. Abstract hooks supply the type descriptors and instances.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.protocol.InvalidRequestException;
import com.drarovan.ramona.protocol.ProtocolHandler;

/**
 * A request that sets an attribute of one kind of value ({@code V}) of an object to a value.
 */
public abstract class TypedValueRequestBase<V> extends ValueRequestBase {
    /**
     * Only attributes that are instances of this class take the value, for example UuidProperty
     * for UUID requests.
     */
    private final Class<? extends ValueAttribute> attributeType;
    private final String valueName;
    /**
     * Stays null until init or setValue runs.
     */
    private V value;

    /**
     * @param attributeType the attributes that hold values of this kind
     * @param valueName     the name of the kind in the message of a refused request
     */
    protected TypedValueRequestBase(final Class<? extends ValueAttribute> attributeType, final String valueName) {
        this.attributeType = attributeType;
        this.valueName = valueName;
    }

    /** Sets the ids and the value, then checks the attributes. */
    protected void init(final int targetId, final int attributeId, final V value) {
        // The ids and value are stored before checkAttributes runs, so the check works on the ids
        // just set.
        setIds(targetId, attributeId);
        this.value = value;
        checkAttributes();
    }

    public V getValue() {
        return value;
    }

    /**
     * UuidElementRequestType uses this to fill the value as the protocol reads a request, without
     * running checkAttributes again.
     */
    void setValue(final V value) {
        this.value = value;
    }

    /**
     * @return whether a request for an attribute that holds no value of this kind is refused,
     *         rather than left undone.
     */
    public boolean isStrict() {
        return false;
    }

    @Override
    protected void applyChange(final ProtocolHandler handler, final ValueAttribute attribute, final ObjectRef obj)
            throws InvalidRequestException {
        // An attribute of another kind is skipped silently, unless isStrict is overridden to
        // return true.
        if (!attributeType.isInstance(attribute)) {
            if (isStrict()) {
                throw new InvalidRequestException(attribute.getName() + " holds no " + valueName);
            }
            return;
        }
        // The handler hears of the attribute and object before the value is stored on the object.
        handler.receiveMessage(attribute, obj);
        obj.setAttribute(attribute.getName(), value);
    }

    @Override
    public RequestTypeBase getTypeBase() {
        return getRequestTypeBase();
    }

    public abstract RequestTypeBase getRequestTypeBase();

    public abstract RequestBase getRequestBase();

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
