/*
 * Routes a lane type's attribute reads, writes and listener registrations through overridable
 * property methods before they reach AbstractPreferences. Each base entry point (getBooleanValue,
 * setBooleanField, getStringField, setStringField, assignStringField, applyStringField,
 * setValueProperty, setPropertyValue) forwards to a property method, and those fallbacks call the
 * matching super method, so a subclass override that calls super for field ids it does not handle
 * still reaches the base storage. Setup runs through reloadMappings, which collects fields into
 * the shared list, and the class, group and new-lane hooks default to null or the base behaviour.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a kind of lane of a timeline. It runs the passes of {@link AbstractPreferences}
 * and reads and sets the attributes of its lanes under the names that its subclasses override; an
 * attribute that no subclass answers for is none of the type's.
 * <p>
 * Booleans and strings are stored as they are (setBooleanProperty3, setStringProperty3), set
 * through the lane's setter (setBooleanProperty, setStringProperty) or its update
 * (setBooleanProperty2, setStringProperty2). Listeners are added by setListenerProperty (booleans)
 * and setListenerProperty4 (strings), and removed by setListenerProperty3 (booleans) and
 * setListenerProperty2 (strings); each of those hands an attribute it does not know to the next.
 */
public abstract class TimelineLaneType extends AbstractPreferences {
    /**
     * The list of all attributes, into which the lane types collect theirs.
     */
    protected static final List LANE_PROPERTIES = PROPERTIES;

    /**
     * Passes the name and id straight to AbstractPreferences.
     */
    protected TimelineLaneType(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void reloadMappings() {
        // Each step down to collectFields is overridable, so a subclass can change the list at
        // addDefaultProperties or the collection at addProperties.
        addDefaultProperties();
    }

    public void addDefaultProperties() {
        // LANE_PROPERTIES is the base PROPERTIES list itself, not a copy, so whatever
        // collectFields puts in it is seen through PROPERTIES as well.
        addProperties(LANE_PROPERTIES);
    }

    /** Collects the attributes of the type, those of its super types first. */
    protected void addProperties(final List list) {
        collectFields(list);
    }

    @Override
    public Class getValueClass() {
        // getItemClass returns null by default, so a type that makes no lanes reports no value
        // class; getGroupName follows getCategoryPath the same way.
        return getItemClass();
    }

    /** @return the class of the lanes of the type, or null if it makes none. */
    public Class getItemClass() {
        return null;
    }

    @Override
    public String getGroupName() {
        return getCategoryPath();
    }

    public String getCategoryPath() {
        return null;
    }

    @Override
    protected ObjectRef newRef() {
        // Overriding newPropertyValue changes the lane that every newRef caller gets; by default
        // it falls back to the base newRef.
        return newPropertyValue();
    }

    /** @return a new lane of the type. */
    protected ObjectRef newPropertyValue() {
        return super.newRef();
    }

    // The attributes, as the object model reads and sets them.

    @Override
    public boolean getBooleanValue(final CoreNode obj, final int fieldId) {
        // Each override below forwards to its property method so subclass overrides are reached
        // from the base entry points; for example getBooleanValue(obj, 3) runs a subclass
        // getBooleanProperty, which can answer id 3 or fall back to the base here.
        return getBooleanProperty(obj, fieldId);
    }

    @Override
    protected void setBooleanField(final CoreNode obj, final int fieldId, final boolean value) {
        // Plain field writes go to the methods ending in 3; assignStringField and applyStringField
        // go to setStringProperty2 and setStringProperty respectively.
        setBooleanProperty3(obj, fieldId, value);
    }

    @Override
    public String getStringField(final CoreNode obj, final int fieldId) {
        return getStringProperty(obj, fieldId);
    }

    @Override
    protected void setStringField(final CoreNode obj, final int fieldId, final String value) {
        setStringProperty3(obj, fieldId, value);
    }

    @Override
    public void assignStringField(final CoreNode obj, final int fieldId, final String value) {
        setStringProperty2(obj, fieldId, value);
    }

    @Override
    public void applyStringField(final CoreNode obj, final int fieldId, final String value) {
        setStringProperty(obj, fieldId, value);
    }

    @Override
    public void setValueProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Adding a listener passes through setListenerProperty and then setListenerProperty4
        // before the base, so a subclass may intercept at either step.
        setListenerProperty(obj, fieldId, listener);
    }

    @Override
    public void setPropertyValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Removing a listener passes through setListenerProperty3 and then setListenerProperty2
        // before the base.
        setListenerProperty3(obj, fieldId, listener);
    }

    // What the subclasses do not answer for.

    public boolean getBooleanProperty(final CoreNode obj, final int fieldId) {
        // Calls super rather than getBooleanValue, which would route back to getBooleanProperty
        // and recurse without end; the same holds for every fallback below.
        return super.getBooleanValue(obj, fieldId);
    }

    protected void setBooleanProperty3(final CoreNode obj, final int fieldId, final boolean value) {
        super.setBooleanField(obj, fieldId, value);
    }

    public void setBooleanProperty(final CoreNode obj, final int fieldId, final boolean value) {
        // Reaches the base setBooleanField, the same base write that setBooleanProperty3 and
        // setBooleanProperty2 use.
        super.setBooleanField(obj, fieldId, value);
    }

    public void setBooleanProperty2(final CoreNode obj, final int fieldId, final boolean value) {
        super.setBooleanField(obj, fieldId, value);
    }

    public String getStringProperty(final CoreNode obj, final int fieldId) {
        return super.getStringField(obj, fieldId);
    }

    protected void setStringProperty3(final CoreNode obj, final int fieldId, final String value) {
        super.setStringField(obj, fieldId, value);
    }

    public void setStringProperty(final CoreNode obj, final int fieldId, final String value) {
        // Maps to the base applyStringField, while setStringProperty2 maps to assignStringField.
        super.applyStringField(obj, fieldId, value);
    }

    public void setStringProperty2(final CoreNode obj, final int fieldId, final String value) {
        super.assignStringField(obj, fieldId, value);
    }

    public void setListenerProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Forwards to setListenerProperty4 rather than the base, so an override of
        // setListenerProperty4 also sees registrations arriving through setValueProperty.
        setListenerProperty4(obj, fieldId, listener);
    }

    public void setListenerProperty4(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.setValueProperty(obj, fieldId, listener);
    }

    public void setListenerProperty3(final CoreNode obj, final int fieldId, final ValueListener listener) {
        // Forwards to setListenerProperty2, so an override of setListenerProperty2 also sees
        // removals arriving through setPropertyValue.
        setListenerProperty2(obj, fieldId, listener);
    }

    public void setListenerProperty2(final CoreNode obj, final int fieldId, final ValueListener listener) {
        super.setPropertyValue(obj, fieldId, listener);
    }
}
