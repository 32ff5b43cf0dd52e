/*
 * Gives every typed accessor for objects of type T a default. The internal writes, the reads and
 * the list operations cast the object to CoreNode and delegate to the inherited accessors. The
 * setter, change, listener, object-value, action and request entries throw whatever noField builds
 * for the id. Subclasses override the entries for their own ids and leave the rest to these
 * defaults. Registration runs from registerParameters through registerProperties and addProperties
 * to initializeWith on the shared list.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of the contents of a kind of device, of objects of type {@code T}.
 * <p>
 * The generated descriptors reach the attributes of their objects by attribute id: for each kind
 * of value, a raw write ({@code set...Internal}), a read, a write through the object's setter, a
 * change through its change method and its listeners; for lists, the list and its entries; for
 * actions, a call, and for requests, the request that a call makes and its handling. A descriptor
 * answers for its own ids and hands the others to its super class; here no id is left. The names
 * that {@link AbstractPreferences} has for objects of any class hand over to it.
 */
public abstract class DeviceContentsBase<T> extends ObjectContext {
    /** The list of all attributes, under the name by which the device descriptors collect theirs. */
    public static final List registeredProperties = PROPERTIES;

    protected DeviceContentsBase(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void registerParameters() {
        // Defers to registerProperties so subclasses can override under that name; by default all
        // attributes land in registeredProperties.
        registerProperties();
    }

    /** Collects the attributes into the list of all attributes. */
    public void registerProperties() {
        // registeredProperties is the same list object as PROPERTIES, so attributes added through
        // one name are seen through the other.
        addProperties(registeredProperties);
    }

    /** Collects the attributes of the super types, and then this type's own. */
    protected void addProperties(final List list) {
        initializeWith(list);
    }

    /** @return the class of the type's objects, or null. */
    public Class getObjectClass() {
        // Null by default, and getEntityClass returns whatever this gives, so the entity class
        // stays null unless a subclass overrides this.
        return null;
    }

    @Override
    public Class getEntityClass() {
        return getObjectClass();
    }

    /** @return the name of an object of the type as a saved document's element names it. */
    public String getElementName() {
        return getName();
    }

    // int values

    protected void setIntValueInternal(final T obj, final int id, final int value) {
        // Casts the object to CoreNode, so any T that is not a CoreNode fails with
        // ClassCastException before the value is written.
        setIntValue((CoreNode) obj, id, value);
    }

    public int getIntValue(final T obj, final int id) {
        return getIntValue((CoreNode) obj, id);
    }

    public void setIntValue(final T obj, final int id, final int value) {
        // Throws for every id: a subclass answers for its own ids, so reaching this default means
        // no descriptor in the chain claimed the id.
        throw noField(id);
    }

    public void changeIntValue(final T obj, final int id, final int value) {
        throw noField(id);
    }

    public void addIntValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeIntValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // string values

    protected void setStringValueInternal(final T obj, final int id, final String value) {
        setStringValue((CoreNode) obj, id, value);
    }

    public String getStringValue(final T obj, final int id) {
        // Like the other reads here, it does not throw for an unknown id itself but hands straight
        // to the CoreNode accessor.
        return getStringValue((CoreNode) obj, id);
    }

    public void setStringValue(final T obj, final int id, final String value) {
        throw noField(id);
    }

    public void changeStringValue(final T obj, final int id, final String value) {
        throw noField(id);
    }

    public void addStringValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeStringValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // boolean values

    protected void setBooleanValueInternal(final T obj, final int id, final boolean value) {
        // Goes through setBooleanField, a different name from setBooleanValue, so this write never
        // reaches the throwing setBooleanValue below.
        setBooleanField((CoreNode) obj, id, value);
    }

    public boolean getBooleanValue(final T obj, final int id) {
        return getBooleanValue((CoreNode) obj, id);
    }

    public void setBooleanValue(final T obj, final int id, final boolean value) {
        throw noField(id);
    }

    public void changeBooleanValue(final T obj, final int id, final boolean value) {
        throw noField(id);
    }

    public void addBooleanValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeBooleanValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // enum values

    protected void setEnumValueInternal(final T obj, final int id, final EnumValue value) {
        // Enum writes go through storeValue, so like the boolean write they do not reach the
        // throwing setter of their kind.
        storeValue((CoreNode) obj, id, value);
    }

    public EnumValue getEnumValue(final T obj, final int id) {
        return getEnumValue((CoreNode) obj, id);
    }

    public void setEnumValue(final T obj, final int id, final EnumValue value) {
        throw noField(id);
    }

    public void changeEnumValue(final T obj, final int id, final EnumValue value) {
        throw noField(id);
    }

    public void addEnumValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeEnumValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // object values

    protected void setObjectValueInternal(final T obj, final int id, final DocumentObject value) {
        // Object values have no CoreNode path: the internal write and even the read throw, so a
        // subclass answers for every object-valued attribute, reads included.
        throw noField(id);
    }

    public DocumentObject getObjectValue(final T obj, final int id) {
        throw noField(id);
    }

    public void setObjectValue(final T obj, final int id, final DocumentObject value) {
        throw noField(id);
    }

    public void changeObjectValue(final T obj, final int id, final DocumentObject value) {
        throw noField(id);
    }

    protected void addObjectValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeObjectValueListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // lists

    protected void setListValueInternal(final T obj, final int id, final List list) {
        setListField((CoreNode) obj, id, list);
    }

    public List getListValue(final T obj, final int id) {
        return getListField((CoreNode) obj, id);
    }

    public int getListSize(final T obj, final int id) {
        return getListSize((CoreNode) obj, id);
    }

    public DocumentObject getListElement(final T obj, final int id, final int index) {
        // The element found is cast to DocumentObject, so an element of another type fails with
        // ClassCastException.
        return (DocumentObject) getListElement((CoreNode) obj, id, index);
    }

    public int indexOfListElement(final T obj, final int id, final DocumentObject element) {
        // The element is cast to ObjectRef for the lookup, so a DocumentObject that is not an
        // ObjectRef fails before any search.
        return indexOfListElement((CoreNode) obj, id, (ObjectRef) element);
    }

    protected void insertListElement(final T obj, final int id, final DocumentObject element, final int index) {
        addListElement((CoreNode) obj, id, element, index);
    }

    protected void removeListElement(final T obj, final int id, final DocumentObject element, final int index,
                                     final boolean notify) {
        removeListElement((CoreNode) obj, id, (ObjectRef) element, index, notify);
    }

    protected void clearList(final T obj, final int id) {
        clearList((CoreNode) obj, id);
    }

    protected void addListObserver(final T obj, final int id, final Observer observer) {
        // List observers map onto addObserver and removeObserver for the given object and id, in
        // that same pairing.
        addObserver((CoreNode) obj, id, observer);
    }

    protected void removeListObserver(final T obj, final int id, final Observer observer) {
        removeObserver((CoreNode) obj, id, observer);
    }

    // actions and requests

    /**
     * Carries out the action of the id on the object with the arguments, in the order in which the
     * action's descriptor names them.
     *
     * @return the action's result, or null
     */
    public Object invokeAction(final T obj, final int id, final List arguments) {
        throw noField(id);
    }

    /** @return the request that a call of the request action of the id makes, or null. */
    protected Object createRequest(final T obj, final int id, final Object[] arguments) {
        // Returns null instead of throwing, so asking a type without requests for one yields null,
        // while handleRequest still throws for any unclaimed id.
        return null;
    }

    /** Hands the request, made by {@link #createRequest}, to the object. */
    protected void handleRequest(final T obj, final int id, final Object request) {
        throw noField(id);
    }

    protected void addRequestListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeRequestListener(final T obj, final int id, final ValueListener listener) {
        throw noField(id);
    }
}
