/*
 * Nearly every method here is a link in a chain: a name calls the next name down, and the last
 * name either returns a neutral default (null, false or true) or throws. A subclass overrides
 * whichever name it chooses, and every name above it follows. The per-type state is superTypes,
 * fields and ready, and the passes rebuild it. PROPERTIES is static and shared by all types, so it
 * grows as types are linked, and nothing in this class ever clears it. Access to attributes by id
 * follows the same pattern and ends in noField().
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The descriptor of a type of the object model: its name, its id, the module that registered
 * it, its super types and its attributes. Its module runs three passes over its types, each pass
 * over all of them before the next: {@link #setup()} names the super types, {@link #link()}
 * collects the attributes and {@link #reset()} makes the type ready.
 * <p>
 * The generated types override the hooks of a pass and the accessors of their attributes under
 * several names; each name here hands over to the next one, so that one override serves them all.
 */
public class AbstractPreferences extends NamedPropertyHolder implements ValueKind, CoreNodeType {
    /**
     * The attributes of all types, in the order in which they were collected.
     */
    protected static final List<ValueAttribute> PROPERTIES = Collections.synchronizedList(new ArrayList<>());

    private final int id;
    /**
     * Null until setModule() is called; the setter is package-private, so only code in this
     * package attaches the module.
     */
    private CoreModuleBase module;
    /**
     * Filled by addSuperType() in the first pass and read by collectFields() in the second. A
     * super type added twice is kept twice, but addField() drops the repeated attributes.
     */
    private final List<AbstractPreferences> superTypes = new ArrayList<>();
    /**
     * This type's own attribute list, kept free of duplicates by addField(); setup() and dispose()
     * clear it.
     */
    private final List<ValueAttribute> fields = new ArrayList<>();
    /**
     * True only from the end of reset() until the next setup() or dispose().
     */
    private boolean ready;

    protected AbstractPreferences(final String name, final int id) {
        super(name);
        this.id = id;
    }

    /**
     * @return the id by which the protocol knows the type, or 0 if it has none.
     */
    public int getId() {
        return id;
    }

    @Override
    public CoreModuleBase getModule() {
        return module;
    }

    void setModule(final CoreModuleBase module) {
        this.module = module;
    }

    /**
     * @return the attributes of the type, those of its super types first.
     */
    public List<ValueAttribute> getFields() {
        // A read-only view, not a copy: attributes added by a later pass show through it, and
        // callers cannot add to it.
        return Collections.unmodifiableList(fields);
    }

    /**
     * @return the attribute of the name, or null.
     */
    public ValueAttribute getField(final String name) {
        // A linear scan in collection order, so the first attribute with the name wins; an
        // inherited attribute therefore shadows a later one of the same name.
        for (final ValueAttribute field : fields) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /**
     * @return the attribute of the id, or null.
     */
    public ValueAttribute getField(final int id) {
        // The same first-match scan, by attribute id.
        for (final ValueAttribute field : fields) {
            if (field.getId() == id) {
                return field;
            }
        }
        return null;
    }

    /**
     * @return whether the passes of the module have run over the type.
     */
    public boolean isReady() {
        return ready;
    }

    // The first pass: the type forgets what an earlier run of the passes made, and names its
    // super types.

    public void setup() {
        // Clearing first makes a repeated run of the passes start from nothing, so super types and
        // attributes are not listed twice. ready stays false until reset() runs again.
        ready = false;
        superTypes.clear();
        fields.clear();
        initSuperTypes();
    }

    /**
     * Hook in which a subclass calls addSuperType() for each of its super types; with no override
     * the type has none.
     */
    public void initSuperTypes() {
    }

    // The settings types run the passes under the names load, refresh and save.

    public void load() {
        setup();
    }

    public void refresh() {
        link();
    }

    /**
     * save() ends in reset(), so on settings types it is what marks the type ready.
     */
    public void save() {
        reset();
    }

    protected void addSuperType(final AbstractPreferences type) {
        superTypes.add(type);
    }

    // The second pass: the type collects its attributes, those of its super types first, into
    // its own list and into the list of all attributes.

    public void link() {
        // The default chain runs initDefaults, defineAttributes, initialize, reloadEntries,
        // reloadMappings and registerParameters. registerParameters passes the shared PROPERTIES
        // list down through initializeWith, defineAttributes(List), initProperties and
        // collectParameters to collectFields. Overriding any step replaces everything below it.
        initDefaults();
    }

    public void initDefaults() {
        defineAttributes();
    }

    public void defineAttributes() {
        initialize();
    }

    public void initialize() {
        reloadEntries();
    }

    public void reloadEntries() {
        reloadMappings();
    }

    public void reloadMappings() {
        registerParameters();
    }

    public void registerParameters() {
        initializeWith(PROPERTIES);
    }

    protected void initializeWith(final List list) {
        defineAttributes(list);
    }

    protected void defineAttributes(final List list) {
        initProperties(list);
    }

    protected void initProperties(final List list) {
        collectParameters(list);
    }

    protected void collectParameters(final List list) {
        collectFields(list);
    }

    /**
     * loadItems and loadEntries join the same list chain at initializeWith but take the list from
     * the caller; the default link() never calls them.
     */
    protected void loadEntries(final List list) {
        initializeWith(list);
    }

    protected void loadItems(final List list) {
        loadEntries(list);
    }

    /**
     * loadParamValues, setValue, defineAttribute, addProperty and addParameter all end in
     * addField() with the same arguments.
     */
    protected void loadParamValues(final ValueAttribute field, final List list) {
        addField(field, list);
    }

    protected void setValue(final ValueAttribute field, final List list) {
        addField(field, list);
    }

    protected void collectProperties(final List list) {
        collectFields(list);
    }

    protected void collectFields(final List list) {
        // Copies each super type's list as it stands now, so within the second pass a super type
        // must be linked before its subtypes; a super type that has only been through setup() has
        // an empty list and adds nothing. Example: if A is linked with [x, y] and B names A, B
        // collects [x, y], and anything B adds itself comes after them.
        for (final AbstractPreferences superType : superTypes) {
            for (final ValueAttribute field : superType.fields) {
                addField(field, list);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected void addField(final ValueAttribute field, final List list) {
        // contains() compares with equals(), so an attribute reached through two super types is
        // kept once; each check scans the whole list.
        if (!fields.contains(field)) {
            fields.add(field);
        }
        // A null list adds the attribute to this type only; an attribute already in the given
        // list, perhaps put there by another type, is not added again.
        if (list != null && !list.contains(field)) {
            list.add(field);
        }
    }

    protected void defineAttribute(final ValueAttribute field, final List list) {
        addField(field, list);
    }

    protected void addProperty(final ValueAttribute field, final List list) {
        addField(field, list);
    }

    protected void addParameter(final ValueAttribute field, final List list) {
        addField(field, list);
    }

    // The third pass.

    public void reset() {
        // finish() runs before ready is set, so isReady() is still false inside finishLoad(), and
        // it stays false if the hook throws.
        finish();
        ready = true;
    }

    public void finish() {
        finishLoad();
    }

    public void finishLoad() {
    }

    // What the type is.

    /**
     * @return the class of the type's objects, or null if the type makes none. The names are
     *         asked in the order in which subclasses and their super classes use them.
     */
    public Class getStateClass() {
        // With no override, the chain ends at getEntityClass() returning null, which makes
        // isAbstract() true and makes newObject() throw.
        return getInstanceClass();
    }

    public Class getInstanceClass() {
        return getRequestClass();
    }

    public Class getRequestClass() {
        return getNodeClass();
    }

    public Class getNodeClass() {
        return getDataClass();
    }

    public Class getDataClass() {
        return getValueClass();
    }

    public Class getValueClass() {
        return getEntityClass();
    }

    public Class getEntityClass() {
        return null;
    }

    /**
     * @return the group of types that the type belongs to, or null.
     */
    public String getModuleName() {
        // The same kind of chain, from getModuleName through getTypeName and getGroupName to
        // getKindName; the result is null unless one of them is overridden.
        return getTypeName();
    }

    public String getTypeName() {
        return getGroupName();
    }

    public String getGroupName() {
        return getKindName();
    }

    public String getKindName() {
        return null;
    }

    public boolean isAbstract() {
        // Abstract here means only that no class is named; a type that names a class but has no
        // creation override still fails later, in createEntity().
        return getStateClass() == null;
    }

    public boolean isDeprecated() {
        return false;
    }

    /**
     * @return whether an object of the type must be given; the generated types say so.
     */
    public boolean isRequired() {
        return false;
    }

    /**
     * @return whether the type's object is one that the program tells the user of.
     */
    public boolean isNotificationEnabled() {
        return false;
    }

    /**
     * @return whether the type has one object only.
     */
    public boolean isSingleton() {
        return false;
    }

    /**
     * @return whether the user may change the type's objects.
     */
    public boolean isEditable() {
        // Defaults to true through isUserEditable(), unlike the other flags, which default to
        // false.
        return isUserEditable();
    }

    public boolean isUserEditable() {
        return true;
    }

    /**
     * @return whether the type's objects are kept from one run of the program to the next.
     */
    public boolean isPersistent() {
        return false;
    }

    public ModuleHandle getOwner() {
        // Both names return getModuleHandle(), which is not declared in this class and does not
        // read the module field kept here.
        return getModuleHandle();
    }

    public ModuleHandle getContext() {
        return getModuleHandle();
    }

    public void setAttribute(final String key, final Object value) {
        // Only renames setProperty(); the key and value are passed on unchanged.
        setProperty(key, value);
    }

    /**
     * The type forgets its attributes; the passes of its module make it ready again.
     */
    public void dispose() {
        // Clears the same state as setup() but names no super types. Until the passes run again,
        // getFields() is empty and getField() returns null; attributes already in PROPERTIES stay
        // there.
        ready = false;
        superTypes.clear();
        fields.clear();
    }

    public void destroy() {
        dispose();
    }

    public boolean isComposite() {
        return false;
    }

    public boolean hasChildren() {
        return false;
    }

    // Objects of the type.

    /**
     * @return a new object of the type, before its attributes are set.
     */
    public ObjectRef newObject() {
        // Checked before any creation step, so an abstract type fails with its name in the message
        // instead of reaching createEntity().
        if (isAbstract()) {
            throw new IllegalStateException(getName() + " is abstract");
        }
        // With no override, createRootObject, createObject, createInstance, setUp, createNodeFor,
        // createEntryBase and newRef lead to createEntity(), which throws, so a concrete type must
        // override one of them.
        return createRootObject();
    }

    /**
     * @return a new object of the type, made whole as the type makes its objects.
     */
    public ObjectRef getRequestObject() {
        // getRequestObject, asNode and getMappingsRef all end in newObject(), so the abstract
        // check applies to each of them.
        return asNode();
    }

    public ObjectRef asNode() {
        return getMappingsRef();
    }

    public ObjectRef getMappingsRef() {
        return newObject();
    }

    protected ObjectRef createRootObject() {
        return createObject();
    }

    protected ObjectRef createObject() {
        return createInstance();
    }

    protected ObjectRef createInstance() {
        return setUp();
    }

    protected ObjectRef setUp() {
        return createNodeFor();
    }

    protected ObjectRef createNodeFor() {
        return createEntryBase();
    }

    protected ObjectRef createEntryBase() {
        return newRef();
    }

    protected ObjectRef newRef() {
        return createEntity();
    }

    protected ObjectRef createEntity() {
        throw new IllegalStateException(getName() + " makes no objects");
    }

    /**
     * @return the node, which must be an object of the type.
     */
    public CoreNode wrap(final CoreNode node) {
        // Checked only when Java assertions are enabled; otherwise any node is returned unchecked.
        // When the type names no state class, every node passes.
        assert getStateClass() == null || getStateClass().isInstance(node) : node + " is no " + getName();
        return node;
    }

    /** The name under which the generated objects ask for {@link #wrap(CoreNode)}. */
    public CoreNode resolveInstance(final CoreNode node) {
        // This and the other one-line names below return the same node through wrap(); none of
        // them makes a copy, only copyAsNew() does.
        return wrap(node);
    }

    public CoreNode cast(final CoreNode node) {
        return wrap(node);
    }

    public CoreNode copyOf(final CoreNode node) {
        return wrap(node);
    }

    public CoreNode lookup(final CoreNode node) {
        return wrap(node);
    }

    public CoreNode copyNode(final CoreNode node) {
        return wrap(node);
    }

    /** @return a new object of the node's own class, with the node's attribute values. */
    public CoreNode copyAsNew(final CoreNode node) {
        // A node that is not an ObjectRef throws ClassCastException here.
        final ObjectRef source = (ObjectRef) node;
        final ObjectRef copy;
        try {
            // Needs a no-argument constructor on the node's runtime class, which may be a subclass
            // of the type's class. A missing or inaccessible constructor becomes an
            // IllegalStateException naming the type.
            copy = source.getClass().getDeclaredConstructor().newInstance();
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(getName() + " cannot copy " + node, e);
        }
        // Only the attributes listed by getAttributeTokens() are set, each to whatever
        // getAttribute() returns for it on the source.
        for (final String token : source.getAttributeTokens()) {
            copy.setAttribute(token, source.getAttribute(token));
        }
        return copy;
    }

    public CoreNode newInstance(final CoreNode node) {
        return wrap(node);
    }

    // The attributes of an object, by attribute id. A type answers for its own attributes and
    // hands the others to its super class; here, no attribute is left.

    protected IllegalArgumentException noField(final int fieldId) {
        // Returned rather than thrown, so callers can write "throw noField(id)", which also
        // satisfies the compiler in methods that return a value. Example: a type named Foo asked
        // for 12 gives "Foo has no attribute 12 of this kind".
        return new IllegalArgumentException(getName() + " has no attribute " + fieldId + " of this kind");
    }

    /**
     * Each default accessor throws, so a subclass answers for its own ids and calls super for the
     * rest; an id that no class claims reaches this level and fails.
     */
    public long getLongField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setLongField(final CoreNode obj, final int fieldId, final long value) {
        throw noField(fieldId);
    }

    public int[] getIntArrayField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setIntArrayField(final CoreNode obj, final int fieldId, final int[] value) {
        throw noField(fieldId);
    }

    public long[] getLongArrayField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setLongArrayField(final CoreNode obj, final int fieldId, final long[] value) {
        throw noField(fieldId);
    }

    public double[] getDoubleArrayField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setDoubleArrayField(final CoreNode obj, final int fieldId, final double[] value) {
        throw noField(fieldId);
    }

    public boolean getBooleanValue(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setBooleanField(final CoreNode obj, final int fieldId, final boolean value) {
        throw noField(fieldId);
    }

    public EnumValue getEnumValue(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    /** Writes the value of an enum attribute without telling anyone, as an object is filled. */
    protected void storeValue(final CoreNode obj, final int fieldId, final EnumValue value) {
        throw noField(fieldId);
    }

    public double getDoubleField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setDoubleField(final CoreNode obj, final int fieldId, final double value) {
        throw noField(fieldId);
    }

    public short[] getInt16ArrayField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setInt16ArrayField(final CoreNode obj, final int fieldId, final short[] value) {
        throw noField(fieldId);
    }

    public java.util.UUID getUuidField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setUuidField(final CoreNode obj, final int fieldId, final java.util.UUID value) {
        throw noField(fieldId);
    }

    public String[] getStringArrayField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setStringArrayField(final CoreNode obj, final int fieldId, final String[] value) {
        throw noField(fieldId);
    }

    public byte[] getAttributeValue(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setAttributeValue(final CoreNode obj, final int fieldId, final byte[] value) {
        throw noField(fieldId);
    }

    public Value getColorValue(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setAttributeValue(final CoreNode obj, final int fieldId, final Value value) {
        // The cast happens before any lookup: a Value that is not a ColorValue throws
        // ClassCastException even for an id the type owns.
        setColorValue(obj, fieldId, (ColorValue) value);
    }

    protected void setColorValue(final CoreNode obj, final int fieldId, final ColorValue value) {
        throw noField(fieldId);
    }

    public int getIntValue(final CoreNode obj, final int fieldId) {
        // The cast selects the getIntField(ObjectRef, int) overload; a node that is not an
        // ObjectRef throws ClassCastException before that.
        return getIntField((ObjectRef) obj, fieldId);
    }

    public int getIntField(final ObjectRef obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setIntValue(final CoreNode obj, final int fieldId, final int value) {
        setIntField((ObjectRef) obj, fieldId, value);
    }

    protected void setIntField(final ObjectRef obj, final int fieldId, final int value) {
        throw noField(fieldId);
    }

    /**
     * Sets an int attribute through the object's setter, which tells its listeners.
     */
    public void assignIntField(final CoreNode obj, final int fieldId, final int value) {
        throw noField(fieldId);
    }

    public int getNodeIntValue(final CoreNode obj, final int fieldId) {
        return getIntValue(obj, fieldId);
    }

    protected void setNodeIntValue(final CoreNode obj, final int fieldId, final int value) {
        setIntValue(obj, fieldId, value);
    }

    public String getField(final CoreNode obj, final int fieldId) {
        // The string reads chain from getField through getStringField to getStringValue; the
        // writes chain in the same way, from setField to setStringValue.
        return getStringField(obj, fieldId);
    }

    public String getStringField(final CoreNode obj, final int fieldId) {
        return getStringValue(obj, fieldId);
    }

    public String getStringValue(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setField(final CoreNode obj, final int fieldId, final String value) {
        setStringField(obj, fieldId, value);
    }

    protected void setStringField(final CoreNode obj, final int fieldId, final String value) {
        setStringValue(obj, fieldId, value);
    }

    protected void setStringValue(final CoreNode obj, final int fieldId, final String value) {
        throw noField(fieldId);
    }

    /**
     * Sets a string attribute through the object's setter, which tells its listeners.
     */
    public void assignStringField(final CoreNode obj, final int fieldId, final String value) {
        throw noField(fieldId);
    }

    public void applyStringField(final CoreNode obj, final int fieldId, final String value) {
        throw noField(fieldId);
    }

    /**
     * Removes a listener of an attribute of the object.
     */
    public void setFieldValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        setPropertyValue(obj, fieldId, listener);
    }

    public void setPropertyValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        throw noField(fieldId);
    }

    /**
     * Adds a listener of an attribute of the object.
     */
    public void applyFieldValue(final CoreNode obj, final int fieldId, final ValueListener listener) {
        setValueProperty(obj, fieldId, listener);
    }

    public void setValueProperty(final CoreNode obj, final int fieldId, final ValueListener listener) {
        throw noField(fieldId);
    }

    public UUID getUuidOf(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setUuidOfEntry(final CoreNode obj, final int fieldId, final UUID value) {
        throw noField(fieldId);
    }

    /**
     * Sets a UUID attribute through the object's setter, which tells its listeners.
     */
    public void setUuidValue(final CoreNode obj, final int fieldId, final UUID value) {
        throw noField(fieldId);
    }

    public void setUuidOf(final CoreNode obj, final int fieldId, final UUID value) {
        throw noField(fieldId);
    }

    public List getListField(final CoreNode obj, final int fieldId) {
        return getAttributeList(obj, fieldId);
    }

    public List getAttributeList(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    protected void setListField(final CoreNode obj, final int fieldId, final List value) {
        setAttributeList(obj, fieldId, value);
    }

    protected void setAttributeList(final CoreNode obj, final int fieldId, final List value) {
        throw noField(fieldId);
    }

    public int getListSize(final CoreNode obj, final int fieldId) {
        return getAttributeCount(obj, fieldId);
    }

    public int getAttributeCount(final CoreNode obj, final int fieldId) {
        // Here obj is a CoreNode, so Java picks getIntField(CoreNode, int), the list-count
        // overload, not the ObjectRef reader used by getIntValue(); each overload must be
        // overridden on its own.
        return getIntField(obj, fieldId);
    }

    /**
     * @return the number of entries of a list attribute.
     */
    public int getIntField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    public ObjectRef getListElement(final CoreNode obj, final int fieldId, final int index) {
        // The element reads chain from getListElement through getChildAt to getRefField; the index
        // lookups chain to indexOfRef. Any bounds check is left to the override.
        return getChildAt(obj, fieldId, index);
    }

    public ObjectRef getChildAt(final CoreNode obj, final int fieldId, final int index) {
        return getRefField(obj, fieldId, index);
    }

    public ObjectRef getRefField(final CoreNode obj, final int fieldId, final int index) {
        throw noField(fieldId);
    }

    public int indexOfListElement(final CoreNode obj, final int fieldId, final ObjectRef element) {
        return indexOfAttributeChild(obj, fieldId, element);
    }

    public int indexOfAttributeChild(final CoreNode obj, final int fieldId, final ObjectRef element) {
        return indexOfRef(obj, fieldId, element);
    }

    public int indexOfRef(final CoreNode obj, final int fieldId, final ObjectRef element) {
        throw noField(fieldId);
    }

    protected void addListElement(final CoreNode obj, final int fieldId, final ObjectRef element, final int index) {
        // The element writes end in setRefAt(); removeListElement passes its included flag on,
        // through insertAttributeChildEx, to setRefAtFlag().
        insertAttributeChild(obj, fieldId, element, index);
    }

    protected void insertAttributeChild(final CoreNode obj, final int fieldId, final ObjectRef element, final int index) {
        setRefAt(obj, fieldId, element, index);
    }

    protected void setRefAt(final CoreNode obj, final int fieldId, final ObjectRef element, final int index) {
        throw noField(fieldId);
    }

    protected void removeListElement(final CoreNode obj, final int fieldId, final ObjectRef element, final int index,
                                     final boolean included) {
        insertAttributeChildEx(obj, fieldId, element, index, included);
    }

    protected void insertAttributeChildEx(final CoreNode obj, final int fieldId, final ObjectRef element,
                                          final int index, final boolean included) {
        setRefAtFlag(obj, fieldId, element, index, included);
    }

    protected void setRefAtFlag(final CoreNode obj, final int fieldId, final ObjectRef element, final int index,
                                final boolean included) {
        throw noField(fieldId);
    }

    protected void clearList(final CoreNode obj, final int fieldId) {
        // clearList and clearAttribute both end in clearField().
        clearAttribute(obj, fieldId);
    }

    protected void clearAttribute(final CoreNode obj, final int fieldId) {
        clearField(obj, fieldId);
    }

    protected void clearField(final CoreNode obj, final int fieldId) {
        throw noField(fieldId);
    }

    /**
     * Removes an observer of a list attribute of the object.
     */
    protected void addObserver(final CoreNode obj, final int fieldId, final Observer observer) {
        throw noField(fieldId);
    }

    /**
     * Adds an observer of a list attribute of the object.
     */
    protected void removeObserver(final CoreNode obj, final int fieldId, final Observer observer) {
        throw noField(fieldId);
    }
}
