/*
 * Resolves reference attributes of session items through a chain of methods, one for each kind of
 * item. getObject and setObject enter at the node level. Each level casts the item to the next
 * kind and hands over, so a subclass answers an id by overriding the level that knows it. Any id
 * that no level answers reaches the session-item level and throws.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of a search session: its items are objects that refer to what the search found. The
 * reference attributes of an item are read and set by id under the names of the item's kinds
 * (node, model object, device, session item); each name hands over to the next, and the last
 * knows no attribute. The widget accessors of the type ({@link #getObject}, {@link #setObject})
 * take these names.
 */
public class SearchSessionBase extends BrowserView {

    protected SearchSessionBase(final String name, final int id) {
        super(name, id);
    }

    /** Collects a column of the session's items as an attribute of the type. */
    protected void addColumn(final BufferSetting column, final List list) {
        // Passes the column and its list to addParameter.
        addParameter(column, list);
    }

    private IllegalArgumentException noReferenceField(final int fieldId) {
        // The message names the type and the id, e.g. "<name> has no reference attribute 5".
        return new IllegalArgumentException(getName() + " has no reference attribute " + fieldId);
    }

    @Override
    public ObjectRef getObject(final CoreNode node, final int id) {
        return getNodeField(node, id);
    }

    @Override
    public void setObject(final CoreNode node, final int id, final ObjectRef ref) {
        setNodeField(node, id, ref);
    }

    public ObjectRef getNodeField(final CoreNode node, final int fieldId) {
        // Example with no overrides: getObject(item, 5) runs getNodeField, getModelObjectField,
        // getDeviceField and getSessionItemField, then throws. A node that is not of the next kind
        // throws ClassCastException at that cast instead.
        return getModelObjectField((ModelObject) node, fieldId);
    }

    protected void setNodeField(final CoreNode node, final int fieldId, final ObjectRef value) {
        setModelObjectField((ModelObject) node, fieldId, value);
    }

    public ObjectRef getModelObjectField(final ModelObject item, final int fieldId) {
        return getDeviceField((Device) item, fieldId);
    }

    protected void setModelObjectField(final ModelObject item, final int fieldId, final ObjectRef value) {
        setDeviceField((Device) item, fieldId, value);
    }

    public ObjectRef getDeviceField(final Device item, final int fieldId) {
        return getSessionItemField((SessionItem) item, fieldId);
    }

    protected void setDeviceField(final Device item, final int fieldId, final ObjectRef value) {
        setSessionItemField((SessionItem) item, fieldId, value);
    }

    public ObjectRef getSessionItemField(final SessionItem item, final int fieldId) {
        throw noReferenceField(fieldId);
    }

    protected void setSessionItemField(final SessionItem item, final int fieldId, final ObjectRef value) {
        throw noReferenceField(fieldId);
    }
}
