/*
 * Adds two int attributes, the target id and the attribute id, to the request descriptor, and
 * routes reads and writes of them to the ValueRequestBase fields while every other field id goes
 * to the base type.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of the requests that change a value of an object of a document
 * ({@link ValueRequestBase}). The object and the attribute are attributes of the request; they
 * are not known here, and their ids are this tree's own, negative, so as to meet no
 * generated id.
 */
public class RequestType extends RequestTypeBase implements ChildListHolder, TypeHolder {
    static final int TARGET_ID = -1;
    static final int ATTRIBUTE_ID = -2;

    /**
     * Both params carry the ids above, so getIntValue and setIntValue find them through the same
     * switch.
     */
    private static final IntParam TARGET = new IntParam("target_id", TARGET_ID, null, null, 0, 1, Integer.MAX_VALUE);
    private static final IntParam ATTRIBUTE = new IntParam("attribute_id", ATTRIBUTE_ID, null, null, 0,
            Integer.MIN_VALUE, Integer.MAX_VALUE);

    protected RequestType(final String name, final int id) {
        super(name, id);
    }

    @Override
    protected void collectFields(final List list) {
        // The base type's fields come first, then target and attribute, so the list keeps that
        // order.
        super.collectFields(list);
        addField(TARGET, list);
        addField(ATTRIBUTE, list);
    }

    @Override
    public int getIntValue(final CoreNode obj, final int fieldId) {
        switch (fieldId) {
            case TARGET_ID:
                // The node must be a ValueRequestBase; a node of any other class throws
                // ClassCastException here.
                return ((ValueRequestBase) obj).getTargetId();
            case ATTRIBUTE_ID:
                return ((ValueRequestBase) obj).getAttributeId();
            default:
                return super.getIntValue(obj, fieldId);
        }
    }

    @Override
    protected void setIntValue(final CoreNode obj, final int fieldId, final int value) {
        switch (fieldId) {
            case TARGET_ID:
                ((ValueRequestBase) obj).setTargetId(value);
                break;
            case ATTRIBUTE_ID:
                ((ValueRequestBase) obj).setAttributeId(value);
                break;
            default:
                // Ids other than -1 and -2 pass to the base type unchanged.
                super.setIntValue(obj, fieldId, value);
                break;
        }
    }
}
