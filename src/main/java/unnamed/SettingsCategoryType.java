/*
 * Defines the type of a settings category in three passes: super types, then attributes, then a
 * final step, each an empty or default hook here that subclasses fill in. Every attribute, list
 * and observer call on the objects is overridden to forward to a named method, which calls
 * AbstractPreferences; this gives a subclass a second name to override. Only actions have no
 * inherited path: invokeAction rejects every id here.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The type of a category of settings, such as the settings of a control surface
 * ({@link ControlSurfaceSettingsCategory}). Its passes run {@link #initParentClass()},
 * {@link #addProperties(List)} and {@link #completeSetup()}. The attributes and actions of its
 * objects are read, set, heard and called by id under the names below, which hand over to those
 * of {@link AbstractPreferences}; an id that no type answers for is an error.
 */
public class SettingsCategoryType extends AbstractPreferences {
    protected SettingsCategoryType(final String name, final int id) {
        super(name, id);
    }

    // ---- the passes

    @Override
    public void initSuperTypes() {
        // Forwards the super-type pass to the hook; a subclass that names a parent overrides
        // initParentClass and calls setParentClass from it.
        initParentClass();
    }

    /** Names the type that this one derives from. */
    public void initParentClass() {
    }

    protected void setParentClass(final AbstractPreferences type) {
        addSuperType(type);
    }

    @Override
    public void initialize() {
        // Hands the inherited PROPERTIES list to addProperties; an override of addProperties that
        // skips the super call loses the inherited attributes.
        addProperties(PROPERTIES);
    }

    /** Collects the attributes of the super types, and then this type's own. */
    protected void addProperties(final List list) {
        initializeWith(list);
    }

    @Override
    public void finish() {
        // The finishing pass does nothing beyond completeSetup, which is empty here.
        completeSetup();
    }

    /** The last pass of the type's making. */
    public void completeSetup() {
    }

    // ---- the attributes and actions of the objects

    @Override
    public String getStringField(final CoreNode obj, final int id) {
        // Each accessor pair works alike: the override forwards to the named method, which calls
        // the inherited one, so overriding either name changes what callers get.
        return getPropertyString(obj, id);
    }

    public String getPropertyString(final CoreNode obj, final int id) {
        return super.getStringField(obj, id);
    }

    @Override
    protected void setStringField(final CoreNode obj, final int id, final String value) {
        setPropertyString(obj, id, value);
    }

    protected void setPropertyString(final CoreNode obj, final int id, final String value) {
        super.setStringField(obj, id, value);
    }

    @Override
    public List getAttributeList(final CoreNode obj, final int id) {
        return getPropertyList(obj, id);
    }

    public List getPropertyList(final CoreNode obj, final int id) {
        return super.getAttributeList(obj, id);
    }

    @Override
    protected void setAttributeList(final CoreNode obj, final int id, final List value) {
        setPropertyList(obj, id, value);
    }

    protected void setPropertyList(final CoreNode obj, final int id, final List value) {
        super.setAttributeList(obj, id, value);
    }

    /** @return the number of entries of a list attribute. */
    @Override
    public int getIntField(final CoreNode obj, final int id) {
        // Same forwarding chain; for a list attribute the result is its entry count, so a list
        // holding three refs gives 3.
        return getPropertyInt(obj, id);
    }

    public int getPropertyInt(final CoreNode obj, final int id) {
        return super.getIntField(obj, id);
    }

    @Override
    public ObjectRef getRefField(final CoreNode obj, final int id, final int index) {
        return getPropertyRef(obj, id, index);
    }

    public ObjectRef getPropertyRef(final CoreNode obj, final int id, final int index) {
        return super.getRefField(obj, id, index);
    }

    /**
     * Looks up the element's position through the inherited indexOfRef.
     */
    @Override
    public int indexOfRef(final CoreNode obj, final int id, final ObjectRef element) {
        return indexOfPropertyRef(obj, id, element);
    }

    public int indexOfPropertyRef(final CoreNode obj, final int id, final ObjectRef element) {
        return super.indexOfRef(obj, id, element);
    }

    /** Inserts the element into a list attribute at the index. */
    @Override
    protected void setRefAt(final CoreNode obj, final int id, final ObjectRef element, final int index) {
        // Insertion flows from setRefAt to setPropertyRef to the inherited setRefAt; the flagged
        // variant below takes the same route for removal and passes the flag through untouched.
        setPropertyRef(obj, id, element, index);
    }

    protected void setPropertyRef(final CoreNode obj, final int id, final ObjectRef element, final int index) {
        super.setRefAt(obj, id, element, index);
    }

    /** Removes the element at the index of a list attribute. */
    @Override
    protected void setRefAtFlag(final CoreNode obj, final int id, final ObjectRef element, final int index,
                                final boolean flag) {
        setPropertyRefWithFlag(obj, id, element, index, flag);
    }

    protected void setPropertyRefWithFlag(final CoreNode obj, final int id, final ObjectRef element,
                                          final int index, final boolean flag) {
        super.setRefAtFlag(obj, id, element, index, flag);
    }

    @Override
    protected void clearField(final CoreNode obj, final int id) {
        // Clearing follows the same chain down to the inherited clearField.
        clearProperty(obj, id);
    }

    protected void clearProperty(final CoreNode obj, final int id) {
        super.clearField(obj, id);
    }

    /** Adds an observer of a list attribute (the name that {@link AbstractPreferences} adds under). */
    @Override
    protected void removeObserver(final CoreNode obj, final int id, final Observer observer) {
        // The observer names cross over: removeObserver reaches the inherited removeObserver
        // through addPropertyObserver, and addObserver reaches the inherited addObserver through
        // removePropertyObserver. Change both pairs together so that each call still lands on the
        // matching inherited method.
        addPropertyObserver(obj, id, observer);
    }

    protected void addPropertyObserver(final CoreNode obj, final int id, final Observer observer) {
        super.removeObserver(obj, id, observer);
    }

    /**
     * Removes an observer of a list attribute (the name that {@link AbstractPreferences} removes
     * under).
     */
    @Override
    protected void addObserver(final CoreNode obj, final int id, final Observer observer) {
        removePropertyObserver(obj, id, observer);
    }

    protected void removePropertyObserver(final CoreNode obj, final int id, final Observer observer) {
        super.addObserver(obj, id, observer);
    }

    /**
     * Calls the action of the id on the object with the arguments, in the order that the action
     * declares them.
     *
     * @return the result of the action, or null for an action that gives none
     */
    public Object invokeAction(final CoreNode obj, final int id, final List arguments) {
        // No id is answered here: every call throws IllegalArgumentException naming the type and
        // the id, so a type named cat gives "cat has no action 5". A type with actions must
        // override this method.
        throw new IllegalArgumentException(getName() + " has no action " + id);
    }
}
