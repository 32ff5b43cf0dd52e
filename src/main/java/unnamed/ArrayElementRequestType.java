/*
 * Adds a value field to a request type's field list and reads and writes it directly on the
 * request object. The get and set overrides answer only for VALUE_ID and pass every other id up.
 * Both casts expect the node to be an ArrayElementRequestBase.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.List;

/**
 * The descriptor of the requests that set a string array attribute ({@link ArrayElementRequestBase});
 * the value is an attribute of the request, with an id of this tree's own (see {@link RequestType}).
 */
public abstract class ArrayElementRequestType extends RequestType {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected static final List DEFAULTS = PROPERTIES;

    static final int VALUE_ID = -5;

    /**
     * The field object is static, so one instance serves every subclass.
     */
    private static final StringArrayProperty VALUE = new StringArrayProperty("value", VALUE_ID, null);

    protected ArrayElementRequestType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void initializeWith(final List list) {
        super.initializeWith(list);
        // Calling super first keeps the inherited fields ahead of the value in the list.
        addField(VALUE, list);
    }

    protected abstract ArrayElementRequestBase createClientRequest();

    @Override
    public String[] getStringArrayField(final CoreNode obj, final int fieldId) {
        // The value is returned as the request holds it.
        return fieldId == VALUE_ID ? ((ArrayElementRequestBase) obj).getValue() : super.getStringArrayField(obj, fieldId);
    }

    @Override
    protected void setStringArrayField(final CoreNode obj, final int fieldId, final String[] value) {
        if (fieldId == VALUE_ID) {
            ((ArrayElementRequestBase) obj).setValue(value);
        } else {
            super.setStringArrayField(obj, fieldId, value);
        }
    }
}
