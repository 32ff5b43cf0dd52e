/*
 * Adds one UUID attribute, VALUE, to every request type of this kind. It routes reads and writes
 * of that id to the request's own value and passes every other id to RequestType. Together with
 * UuidProperty, this lets the protocol write and read the value like any other attribute.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.List;
import java.util.UUID;

/**
 * The descriptor of the requests that set a UUID attribute ({@link UuidElementRequestBase});
 * the value is an attribute of the request, with an id of this tree's own (see {@link RequestType}).
 */
public abstract class UuidElementRequestType extends RequestType {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected static final List DEFAULTS = PROPERTIES;

    static final int VALUE_ID = -4;

    /**
     * A null owner marks VALUE as shared by all subclasses, so its getModule returns null.
     */
    private static final UuidProperty VALUE = new UuidProperty("value", VALUE_ID, null);

    protected UuidElementRequestType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void initializeWith(final List list) {
        super.initializeWith(list);
        addField(VALUE, list);
    }

    protected abstract UuidElementRequestBase toChangeRequest();

    @Override
    public UUID getUuidField(final CoreNode obj, final int fieldId) {
        return fieldId == VALUE_ID ? ((UuidElementRequestBase) obj).getValue() : super.getUuidField(obj, fieldId);
    }

    @Override
    protected void setUuidField(final CoreNode obj, final int fieldId, final UUID value) {
        // For example, UuidProperty.read on VALUE calls this with -4, which stores the UUID
        // through setValue without checkAttributes.
        if (fieldId == VALUE_ID) {
            ((UuidElementRequestBase) obj).setValue(value);
        } else {
            super.setUuidField(obj, fieldId, value);
        }
    }
}
