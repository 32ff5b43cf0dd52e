/*
 * The base type for timeline events, built on AbstractPreferences: the inherited hooks for super
 * types, parameters, load finishing and group name are routed to declare, collectProperties,
 * finishSetup and getCategory, and every by-id accessor is routed to typed methods that subclasses
 * override. At this level every typed method throws what noField builds for any id, so a call for
 * an id no subclass handles ends in that exception.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectNode;

import java.util.List;

/**
 * The descriptor of a type of timeline events. An event type names {@link #PARENT_TYPE}, the type
 * of all events, as its parent ({@link #declare()}), collects the attributes of its parent and
 * then its own ({@link #collectProperties}), and reads, sets and calls them by id; the accessors
 * of the object model hand over to these. A type answers for its own ids and hands the others to
 * its super class; here, none is left.
 */
public class EventTypeModel extends AbstractPreferences {
    /** The type of all timeline events, which makes no objects. */
    public static final EventTypeModel PARENT_TYPE = new EventTypeModel("event", 0);

    protected EventTypeModel(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSuperTypes() {
        declare();
    }

    /** Names the parent type of the type; the type of all events has none. */
    public void declare() {
    }

    public void setParentType(final EventTypeModel type) {
        // Each call adds one more super type through addSuperType.
        addSuperType(type);
    }

    @Override
    protected void collectParameters(final List list) {
        collectProperties(list);
    }

    @Override
    public void finishLoad() {
        // finishSetup does nothing here, so subclasses override it for work after loading.
        finishSetup();
    }

    public void finishSetup() {
    }

    /** @return the group of types that the type belongs to. */
    public String getCategory() {
        // A null category leaves the type in no group, as getGroupName passes it through.
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategory();
    }

    @Override
    public boolean getBooleanValue(final CoreNode obj, final int fieldId) {
        // The cast means only ObjectNode objects may be passed; another CoreNode throws
        // ClassCastException.
        return getBoolean((ObjectNode) obj, fieldId);
    }

    @Override
    protected void setBooleanField(final CoreNode obj, final int fieldId, final boolean value) {
        storeBoolean((ObjectNode) obj, fieldId, value);
    }

    @Override
    public void setValueProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // This hook adds a listener, through addListener, for the field of the node.
        addListener((ObjectNode) obj, fieldId, listener);
    }

    @Override
    public void setPropertyValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // This hook removes the listener, through removeListener.
        removeListener((ObjectNode) obj, fieldId, listener);
    }

    public boolean getBoolean(final ObjectNode node, final int id) {
        // Thrown for every id here; an override that passes unknown ids up ends here with that
        // exception.
        throw noField(id);
    }

    /** Writes the value without telling anyone, as an event is filled. */
    protected void storeBoolean(final ObjectNode node, final int id, final boolean value) {
        throw noField(id);
    }

    /** Sets the value through the event's setter: one step of the document's history. */
    public void setBoolean(final ObjectNode node, final int id, final boolean value) {
        throw noField(id);
    }

    /** Sets the value and tells the listeners, as a part of a step that is under way. */
    public void assignBoolean(final ObjectNode node, final int id, final boolean value) {
        throw noField(id);
    }

    public void addListener(final ObjectNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeListener(final ObjectNode node, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /** Calls the action of the id with the arguments, in the order of its descriptor. */
    public Object invoke(final MethodTarget target, final int id, final List args) {
        throw noField(id);
    }

    public Object invokeNode(final ObjectNode node, final int id, final List args) {
        // The node form of invoke, which also throws for every id here.
        throw noField(id);
    }
}
