/*
 * Describes string-setting requests to the protocol layer. It adds a single value attribute to the
 * inherited ones. Reads and writes under that attribute's id go to the request's own value, and
 * every other id is handed to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.List;

/**
 * The descriptor of the requests that set a string attribute ({@link StringElementRequestBase});
 * the value is an attribute of the request, with an id of this tree's own (see {@link RequestType}).
 */
public abstract class StringElementRequestType extends RequestType {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected static final List DEFAULTS = PROPERTIES;

    /**
     * The id under which getField and setField reach the request's value.
     */
    static final int VALUE_ID = -3;

    /**
     * The bounds 0 and Integer.MAX_VALUE accept a string of any length, and null also passes
     * StringProperty's check.
     */
    private static final StringProperty VALUE = new StringProperty("value", VALUE_ID, null, null, null, 0,
            Integer.MAX_VALUE, 0);

    protected StringElementRequestType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void initializeWith(final List list) {
        super.initializeWith(list);
        // The value attribute is added after the superclass's attributes, so it comes last in the
        // list.
        addField(VALUE, list);
    }

    protected abstract StringElementRequestBase createClientRequest();

    @Override
    public String getField(final CoreNode obj, final int fieldId) {
        // Only VALUE_ID is answered here; any other id goes to RequestType.
        return fieldId == VALUE_ID ? ((StringElementRequestBase) obj).getValue() : super.getField(obj, fieldId);
    }

    @Override
    protected void setField(final CoreNode obj, final int fieldId, final String value) {
        if (fieldId == VALUE_ID) {
            ((StringElementRequestBase) obj).setValue(value);
        } else {
            super.setField(obj, fieldId, value);
        }
    }
}
