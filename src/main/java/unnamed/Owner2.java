/*
 * Routes the object model's typed field calls for a node to per-property hooks that subclasses
 * override by id. Each get, set, assign and apply field override first requires the node to be a
 * CoreElement and then calls the matching hook. The default hooks all throw, so a subclass answers
 * the ids it owns and passes the rest to super. Listener calls go through a chain of hooks, one
 * per property kind, which ends in a throw unless some link claims the id. By default the type has
 * no target class, no items and no persistent elements.
 */
package unnamed;

import com.drarovan.ramona.core.CoreElement;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.PropertyElement;

import java.util.List;

/**
 * A type that owns the properties of its objects.
 * <p>
 * It reads and sets the properties of an element ({@link CoreElement}, or typed as a
 * {@link PropertyElement}) under the names that its subclasses override; a property that no
 * subclass answers for is none of the type's. Strings, booleans, colours and objects are stored as
 * they are (setStringProperty, ...), updated through the element's setter (updateStringProperty,
 * ...) or applied (applyStringProperty, ...). Listeners are added by setReference (strings),
 * updateReference (booleans), updateColorReference and setListReference (objects), and removed by
 * applyReferenceProperty, applyReference, applyColorReference and setItemReference; each of those
 * hands a property it does not know to the next.
 */
public class Owner2 extends AbstractPreferences {
    /**
     * The list of all attributes, into which the types collect their properties.
     */
    protected static final List DEFAULT_PROPERTIES = PROPERTIES;

    public Owner2(final String name, final int id) {
        super(name, id);
    }

    /**
     * Lets subclasses fill a list with the type's properties; it only hands the list to
     * collectProperties.
     */
    protected void addDefaults(final List list) {
        collectProperties(list);
    }

    /**
     * A plain alias of setProperty under another name.
     */
    public void setOption(final String key, final Object value) {
        setProperty(key, value);
    }

    @Override
    public Class getValueClass() {
        // The value class is whatever getTargetClass answers, so subclasses override that hook
        // rather than this method.
        return getTargetClass();
    }

    /** @return the class of the type's elements, or null if it makes none. */
    public Class getTargetClass() {
        return null;
    }

    @Override
    protected ObjectRef newRef() {
        // newRef goes through createElement so a subclass can make its own kind of element; the
        // default createElement falls back to the superclass's newRef.
        return createElement();
    }

    /** @return a new element of the type. */
    protected ObjectRef createElement() {
        return super.newRef();
    }

    @Override
    public boolean isPersistent() {
        // Answered by isSerializable, so a subclass switches persistence by overriding that hook
        // alone.
        return isSerializable();
    }

    /** @return whether the type's elements are kept from one run of the program to the next. */
    public boolean isSerializable() {
        return false;
    }

    /** @return the attribute that lists the items of the type's elements, or null if they have none. */
    public ListProperty getItems() {
        return null;
    }

    // The properties, as the object model reads and sets them.

    private CoreElement element(final CoreNode obj, final int id) {
        // Every typed field call passes through here first. A node that is not a CoreElement is
        // rejected with the same exception as an unknown id, so a caller cannot tell the two cases
        // apart.
        if (obj instanceof CoreElement element) {
            return element;
        }
        throw noProperty(id);
    }

    private IllegalArgumentException noProperty(final int id) {
        // For id 7 the message reads "<name> has no property 7 of this kind", where <name> is the
        // type's getName().
        return new IllegalArgumentException(getName() + " has no property " + id + " of this kind");
    }

    @Override
    public String getStringField(final CoreNode obj, final int fieldId) {
        // All field overrides call the CoreElement overloads, since element() returns a
        // CoreElement; the PropertyElement overloads are reached only by code that calls them
        // directly.
        return getStringProperty(element(obj, fieldId), fieldId);
    }

    @Override
    protected void setStringField(final CoreNode obj, final int fieldId, final String value) {
        setStringProperty(element(obj, fieldId), fieldId, value);
    }

    @Override
    public void assignStringField(final CoreNode obj, final int fieldId, final String value) {
        // assign maps to the update hook, which goes through the element's setter, while set maps
        // to the plain store hook.
        updateStringProperty(element(obj, fieldId), fieldId, value);
    }

    @Override
    public void applyStringField(final CoreNode obj, final int fieldId, final String value) {
        // apply maps to applyStringProperty, the third way of writing a string.
        applyStringProperty(element(obj, fieldId), fieldId, value);
    }

    @Override
    public boolean getBooleanValue(final CoreNode obj, final int fieldId) {
        return getBooleanProperty(element(obj, fieldId), fieldId);
    }

    @Override
    protected void setBooleanField(final CoreNode obj, final int fieldId, final boolean value) {
        setBooleanProperty(element(obj, fieldId), fieldId, value);
    }

    @Override
    public Value getColorValue(final CoreNode obj, final int fieldId) {
        return getColorProperty(element(obj, fieldId), fieldId);
    }

    @Override
    protected void setAttributeValue(final CoreNode obj, final int fieldId, final Value value) {
        // The value is cast to ColorValue, so any other kind of Value fails with
        // ClassCastException before the hook runs.
        setColorProperty(element(obj, fieldId), fieldId, (ColorValue) value);
    }

    @Override
    public void setValueProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Adding a listener always enters the chain at setReference, whatever kind the id is; each
        // hook hands unknown ids on, ending at setListReference.
        setReference(element(obj, fieldId), fieldId, listener);
    }

    @Override
    public void setPropertyValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Removing a listener enters at applyReferenceProperty and ends at setItemReference in the
        // same way.
        applyReferenceProperty(element(obj, fieldId), fieldId, listener);
    }

    // What the subclasses do not answer for, for an element and typed.

    public String getStringProperty(final CoreElement element, final int id) {
        // Default hooks: each throws for any id, so an override should pass the ids it does not
        // own to super, which keeps this exception for them.
        throw noProperty(id);
    }

    public String getStringProperty(final PropertyElement element, final int id) {
        throw noProperty(id);
    }

    protected void setStringProperty(final CoreElement element, final int id, final String value) {
        throw noProperty(id);
    }

    protected void setStringProperty(final PropertyElement element, final int id, final String value) {
        throw noProperty(id);
    }

    public void updateStringProperty(final CoreElement element, final int id, final String value) {
        throw noProperty(id);
    }

    public void updateStringProperty(final PropertyElement element, final int id, final String value) {
        throw noProperty(id);
    }

    public void applyStringProperty(final CoreElement element, final int id, final String value) {
        throw noProperty(id);
    }

    public boolean getBooleanProperty(final CoreElement element, final int id) {
        throw noProperty(id);
    }

    public boolean getBooleanProperty(final PropertyElement element, final int id) {
        throw noProperty(id);
    }

    protected void setBooleanProperty(final CoreElement element, final int id, final boolean value) {
        throw noProperty(id);
    }

    protected void setBooleanProperty(final PropertyElement element, final int id, final boolean value) {
        throw noProperty(id);
    }

    public void updateBooleanProperty(final CoreElement element, final int id, final boolean value) {
        throw noProperty(id);
    }

    public void updateBooleanProperty(final PropertyElement element, final int id, final boolean value) {
        throw noProperty(id);
    }

    public void applyBooleanProperty(final CoreElement element, final int id, final boolean value) {
        throw noProperty(id);
    }

    public ColorValue getColorProperty(final CoreElement element, final int id) {
        throw noProperty(id);
    }

    protected void setColorProperty(final CoreElement element, final int id, final ColorValue value) {
        throw noProperty(id);
    }

    public void updateColorProperty(final CoreElement element, final int id, final ColorValue value) {
        throw noProperty(id);
    }

    public void applyColorProperty(final CoreElement element, final int id, final ColorValue value) {
        throw noProperty(id);
    }

    public ObjectRef getObjectProperty(final CoreElement element, final int id) {
        throw noProperty(id);
    }

    public ObjectRef getObjectProperty(final PropertyElement element, final int id) {
        throw noProperty(id);
    }

    protected void setObjectProperty(final CoreElement element, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    protected void setObjectProperty(final PropertyElement element, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    public void applyObjectProperty(final CoreElement element, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    public void updateObjectProperty(final CoreElement element, final int id, final ObjectRef value) {
        throw noProperty(id);
    }

    // The listeners: each adding or removing name hands on to the next kind of property.

    public void setReference(final CoreElement element, final int id, final ValueListener listener) {
        // Strings are the first link: a subclass that overrides this claims its string ids and
        // must call super for the rest, or the booleans, colours and objects further down never
        // see theirs.
        updateReference(element, id, listener);
    }

    public void setReference(final PropertyElement element, final int id, final ValueListener listener) {
        updateReference(element, id, listener);
    }

    /**
     * Booleans are the second link and hand on to colours.
     */
    public void updateReference(final CoreElement element, final int id, final ValueListener listener) {
        updateColorReference(element, id, listener);
    }

    public void updateReference(final PropertyElement element, final int id, final ValueListener listener) {
        updateColorReference(element, id, listener);
    }

    /**
     * Colours hand on to objects.
     */
    public void updateColorReference(final CoreElement element, final int id, final ValueListener listener) {
        setListReference(element, id, listener);
    }

    /**
     * Last link of the adding chain: objects, with no further hook, so an id unclaimed here
     * throws.
     */
    protected void setListReference(final CoreElement element, final int id, final ValueListener listener) {
        throw noProperty(id);
    }

    public void applyReferenceProperty(final CoreElement element, final int id, final ValueListener listener) {
        // Removal keeps the same order: strings here, then booleans, colours, and objects in
        // setItemReference.
        applyReference(element, id, listener);
    }

    public void applyReferenceProperty(final PropertyElement element, final int id, final ValueListener listener) {
        applyReference(element, id, listener);
    }

    public void applyReference(final CoreElement element, final int id, final ValueListener listener) {
        applyColorReference(element, id, listener);
    }

    public void applyReference(final PropertyElement element, final int id, final ValueListener listener) {
        applyColorReference(element, id, listener);
    }

    public void applyColorReference(final CoreElement element, final int id, final ValueListener listener) {
        setItemReference(element, id, listener);
    }

    /**
     * Last link of the removing chain; an id that reaches it unclaimed throws.
     */
    protected void setItemReference(final CoreElement element, final int id, final ValueListener listener) {
        throw noProperty(id);
    }
}
