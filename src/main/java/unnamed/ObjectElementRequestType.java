/*
 * Describes pointer-setting requests and adds the pointee id to their attributes. initializeWith()
 * lists the inherited attributes, then the pointee. The integer getter and setter send the
 * pointee's field id to the request's own field and every other id to the parent type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.List;

/**
 * The descriptor of the requests that set a pointer attribute to an object
 * ({@link ObjectElementRequestBase}); the pointee's id is an attribute of the request, with an id
 * of this tree's own (see {@link RequestType}).
 */
public abstract class ObjectElementRequestType extends RequestType implements ClientRequestType {
    /**
     * The list of all attributes, into which the types collect theirs.
     */
    protected static final List DEFAULTS = PROPERTIES;

    /**
     * Field id of the pointee attribute; getIntValue and setIntValue compare against it to route
     * to the request's own field.
     */
    static final int POINTEE_ID = -6;

    private static final IntParam POINTEE = new IntParam("pointee_id", POINTEE_ID, null, null, 0, 1,
            Integer.MAX_VALUE);

    protected ObjectElementRequestType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void initializeWith(final List list) {
        super.initializeWith(list);
        // Added after the inherited attributes, so the pointee comes last in the list.
        addField(POINTEE, list);
    }

    protected abstract ObjectElementRequestBase createClientRequest();

    @Override
    public int getIntValue(final CoreNode obj, final int fieldId) {
        // Casts the node, so it must be an ObjectElementRequestBase when the pointee id is asked
        // for.
        return fieldId == POINTEE_ID ? ((ObjectElementRequestBase) obj).getPointeeId() : super.getIntValue(obj, fieldId);
    }

    @Override
    protected void setIntValue(final CoreNode obj, final int fieldId, final int value) {
        if (fieldId == POINTEE_ID) {
            ((ObjectElementRequestBase) obj).setPointeeId(value);
        } else {
            super.setIntValue(obj, fieldId, value);
        }
    }
}
