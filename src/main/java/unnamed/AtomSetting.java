/*
 * Describes one type of atom and gives it hooks that subclasses override. Each hook is a short
 * chain of methods, each forwarding to the next. The passes run as prepare, initSuperTypes,
 * initialize and finish, and finish ends in an empty onReset. The attribute accessors are
 * overloaded by the kind of state they receive. A subclass overrides the last link of a chain for
 * the ids it owns and calls super for the rest. Most of those chains end here by throwing
 * noField(id). The enum get and store on a CoreNode are the exception and fall through to the
 * inherited methods.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a type of atom, the smallest parts that devices are built from. The atom
 * types run the passes of their module under the names {@link #initSuperType()}, {@link #init()}
 * and {@link #finishTypeSetup()}; {@link #ATOM_BASE_TYPE} is the super type of them all.
 */
public class AtomSetting extends DeviceContentsBase<ObjectRef> {
    /**
     * Built when the class loads. Loading any subclass loads this class first, so the base type
     * exists before a subclass can name it as a super type.
     */
    public static final AtomSetting ATOM_BASE_TYPE = new AtomSetting("atom", 0);

    /**
     * Protected, so types come only from subclasses or constants like the one above. The name and
     * id go unchanged to DeviceContentsBase.
     */
    protected AtomSetting(final String name, final int id) {
        super(name, id);
    }

    /** The first pass, under the name that the atoms' module calls it by. */
    public void prepare() {
        // prepare does nothing but call the inherited setup. A subclass that overrides prepare
        // without calling super skips setup.
        setup();
    }

    @Override
    public void initSuperTypes() {
        // initSuperType is empty here, so a type adds no super types unless it overrides
        // initSuperType and calls setSuperType.
        initSuperType();
    }

    public void initSuperType() {
    }

    protected void setSuperType(final AbstractPreferences type) {
        addSuperType(type);
    }

    @Override
    public void initialize() {
        // Runs init, declareParams, initChildren and then addProperties(PROPERTIES). Overriding
        // any link without calling super drops every step after it, including the PROPERTIES list.
        init();
    }

    public void init() {
        declareParams();
    }

    public void declareParams() {
        initChildren();
    }

    public void initChildren() {
        // PROPERTIES is not declared in this class, so it comes from a supertype.
        addProperties(PROPERTIES);
    }

    protected void addProperties(final List list) {
        initializeWith(list);
    }

    @Override
    protected void initProperties(final List list) {
        // The list travels through collectParams and addChildren into collectFields. Override
        // addChildren to add a type's own attributes after calling super.
        collectParams(list);
    }

    protected void collectParams(final List list) {
        addChildren(list);
    }

    /** Collects the attributes of the type, those of its super types first. */
    protected void addChildren(final List list) {
        collectFields(list);
    }

    @Override
    public void finish() {
        // onReset is the last step of the finish pass and is empty by default.
        finishTypeSetup();
    }

    public void finishTypeSetup() {
        onReset();
    }

    public void onReset() {
    }

    @Override
    public Class getDataClass() {
        // getObjectClass returns null here, so a type reports no data class until a subclass
        // overrides getObjectClass.
        return getObjectClass();
    }

    public Class getObjectClass() {
        return null;
    }

    @Override
    public String getGroupName() {
        // getCategory returns null here, so the group name stays null unless a subclass gives a
        // category.
        return getCategory();
    }

    public String getCategory() {
        return null;
    }

    /**
     * @return whether the type hands out one shared object through {@link #getPrototypeObject()}.
     */
    public boolean hasPrototype() {
        // This flag and the shared object come from separate chains. Making hasDefaultState true
        // does not supply an object, so getDefaultRef must be overridden as well, or
        // getPrototypeObject still returns null.
        return hasDefaultState();
    }

    public boolean hasDefaultState() {
        return false;
    }

    /**
     * @return the shared object of the type, or null if it has none.
     */
    public ObjectRef getPrototypeObject() {
        return getDefaultValue();
    }

    public ObjectRef getDefaultValue() {
        return getDefaultRef();
    }

    public ObjectRef getDefaultRef() {
        return null;
    }

    /**
     * @return whether the type is kept from the user.
     */
    public boolean isInternalType() {
        return false;
    }

    /**
     * @return whether the atom puts out audio.
     */
    public boolean hasAudioOutput() {
        return false;
    }

    /**
     * @return whether the atom takes notes.
     */
    public boolean hasNotes() {
        return false;
    }

    /**
     * @return whether the type's objects are written out with their document.
     */
    public boolean isSerializable() {
        // Unlike the other flags here, this one defaults to true.
        return true;
    }

    @Override
    protected ObjectRef newRef() {
        // A new state ref comes from createStateNode, which by default goes through createRef to
        // the inherited newRef. A subclass that overrides createStateNode can still reach the
        // default node by calling createRef.
        return createStateNode();
    }

    protected ObjectRef createStateNode() {
        return createRef();
    }

    protected ObjectRef createRef() {
        return super.newRef();
    }

    // The attributes of an atom's state by id, for a state seen as a SettingHolder (the atom's
    // own level), a SyncElementBase, a DeviceSlot or a CoreNode. A subclass answers for its own
    // ids and hands the others here, where no attribute is left. The mix atom names the enum
    // accessors otherwise; each name here hands over to that one.

    // Enum attributes.

    public EnumValue getEnumValue(final SettingHolder state, final int id) {
        // Java picks among these overloads by the declared type of the state argument. The same
        // object passed through a variable of another type reaches another chain.
        return getParamValue(state, id);
    }

    public EnumValue getParamValue(final SettingHolder state, final int id) {
        // Every id that reaches this point is unknown to the whole chain of types. A subclass
        // handles its own ids in getParamValue and calls super for the others, ending here in the
        // exception that noField builds.
        throw noField(id);
    }

    public EnumValue getEnumValue(final SyncElementBase state, final int id) {
        return getParamValue(state, id);
    }

    public EnumValue getParamValue(final SyncElementBase state, final int id) {
        throw noField(id);
    }

    @Override
    public EnumValue getEnumValue(final CoreNode state, final int id) {
        return getParamValue(state, id);
    }

    public EnumValue getParamValue(final CoreNode state, final int id) {
        // On a CoreNode, an enum read of an unknown id goes to the inherited getEnumValue instead
        // of throwing here.
        return super.getEnumValue(state, id);
    }

    /** Writes the value without telling anyone, as a state is filled. */
    protected void storeValue(final SettingHolder state, final int id, final EnumValue value) {
        assignParam(state, id, value);
    }

    protected void assignParam(final SettingHolder state, final int id, final EnumValue value) {
        throw noField(id);
    }

    protected void storeValue(final SyncElementBase state, final int id, final EnumValue value) {
        assignParam(state, id, value);
    }

    protected void assignParam(final SyncElementBase state, final int id, final EnumValue value) {
        throw noField(id);
    }

    @Override
    protected void storeValue(final CoreNode state, final int id, final EnumValue value) {
        assignParam(state, id, value);
    }

    protected void assignParam(final CoreNode state, final int id, final EnumValue value) {
        // As with reads, an enum store on a CoreNode with an unknown id falls through to the
        // inherited storeValue.
        super.storeValue(state, id, value);
    }

    /** Sets the value through the state's setter, which tells its listeners. */
    public void setValue(final SettingHolder state, final int id, final EnumValue value) {
        setParamValue(state, id, value);
    }

    public void setParamValue(final SettingHolder state, final int id, final EnumValue value) {
        throw noField(id);
    }

    public void setValue(final SyncElementBase state, final int id, final EnumValue value) {
        setParamValue(state, id, value);
    }

    public void setParamValue(final SyncElementBase state, final int id, final EnumValue value) {
        throw noField(id);
    }

    public void setValue(final CoreNode state, final int id, final EnumValue value) {
        setParamValue(state, id, value);
    }

    public void setParamValue(final CoreNode state, final int id, final EnumValue value) {
        // Unlike get and store, an enum set on a CoreNode has no inherited fallback and throws for
        // every id that no subclass handles.
        throw noField(id);
    }

    /** Takes the value as it changed elsewhere, and tells the state's listeners. */
    public void updateValue(final SettingHolder state, final int id, final EnumValue value) {
        setParamObject(state, id, value);
    }

    public void setParamObject(final SettingHolder state, final int id, final EnumValue value) {
        throw noField(id);
    }

    public void updateValue(final SyncElementBase state, final int id, final EnumValue value) {
        setParamObject(state, id, value);
    }

    public void setParamObject(final SyncElementBase state, final int id, final EnumValue value) {
        throw noField(id);
    }

    public void updateValue(final CoreNode state, final int id, final EnumValue value) {
        setParamObject(state, id, value);
    }

    public void setParamObject(final CoreNode state, final int id, final EnumValue value) {
        throw noField(id);
    }

    /** Adds a listener of the value; the mix atom's name for it is setParamListenerMode. */
    public void addListener(final SettingHolder state, final int id, final ValueListener listener) {
        setParamListenerMode(state, id, listener);
    }

    public void setParamListenerMode(final SettingHolder state, final int id,
            final ValueListener listener) {
        throw noField(id);
    }

    public void addListener(final SyncElementBase state, final int id, final ValueListener listener) {
        setParamListenerMode(state, id, listener);
    }

    public void setParamListenerMode(final SyncElementBase state, final int id,
            final ValueListener listener) {
        throw noField(id);
    }

    /** On a CoreNode, the mix atom's name for adding is setParamListener. */
    public void addEnumListener(final CoreNode state, final int id, final ValueListener listener) {
        setParamListener(state, id, listener);
    }

    public void setParamListener(final CoreNode state, final int id, final ValueListener listener) {
        throw noField(id);
    }

    /** Removes a listener of the value; the mix atom's name for it is setParamListener. */
    public void removeListener(final SettingHolder state, final int id, final ValueListener listener) {
        // setParamListener adds a listener when the state is a CoreNode but removes one when it is
        // a SettingHolder or SyncElementBase. An override therefore has to be chosen by its
        // parameter types, not by its name.
        setParamListener(state, id, listener);
    }

    public void setParamListener(final SettingHolder state, final int id,
            final ValueListener listener) {
        throw noField(id);
    }

    public void removeListener(final SyncElementBase state, final int id, final ValueListener listener) {
        setParamListener(state, id, listener);
    }

    public void setParamListener(final SyncElementBase state, final int id,
            final ValueListener listener) {
        throw noField(id);
    }

    /** On a CoreNode, the mix atom's name for removing is setParamListenerMode. */
    public void removeEnumListener(final CoreNode state, final int id, final ValueListener listener) {
        setParamListenerMode(state, id, listener);
    }

    public void setParamListenerMode(final CoreNode state, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // Boolean attributes; the protocol's names hand over to these.

    @Override
    public boolean getBooleanValue(final CoreNode state, final int id) {
        // Boolean reads go through getBoolean, which throws noField(id) for every id that no
        // subclass claims.
        return getBoolean(state, id);
    }

    public boolean getBoolean(final CoreNode state, final int id) {
        throw noField(id);
    }

    @Override
    protected void setBooleanField(final CoreNode state, final int id, final boolean value) {
        // The argument is a boolean, so Java calls the boolean overload of storeValue, not the
        // EnumValue or ObjectRef one. That boolean overload throws unless a subclass overrides it.
        storeValue(state, id, value);
    }

    protected void storeValue(final CoreNode state, final int id, final boolean value) {
        throw noField(id);
    }

    public void setValue(final CoreNode state, final int id, final boolean value) {
        // The boolean set, update and listener methods have no second name to forward to. A
        // subclass overrides these same methods for its ids.
        throw noField(id);
    }

    public void updateValue(final CoreNode state, final int id, final boolean value) {
        throw noField(id);
    }

    public void addBooleanListener(final CoreNode state, final int id, final ValueListener listener) {
        throw noField(id);
    }

    public void removeBooleanListener(final CoreNode state, final int id, final ValueListener listener) {
        throw noField(id);
    }

    // Object attributes.

    public ObjectRef getObjectRef(final DeviceSlot state, final int id) {
        // Object attributes also have no forwarding pair. Each method throws directly, so a
        // subclass overrides these names and calls super for ids it does not own.
        throw noField(id);
    }

    public ObjectRef getObjectRef(final CoreNode state, final int id) {
        throw noField(id);
    }

    protected void storeValue(final DeviceSlot state, final int id, final ObjectRef value) {
        throw noField(id);
    }

    protected void storeValue(final CoreNode state, final int id, final ObjectRef value) {
        throw noField(id);
    }

    public void setValue(final DeviceSlot state, final int id, final ObjectRef value) {
        throw noField(id);
    }

    public void setValue(final CoreNode state, final int id, final ObjectRef value) {
        throw noField(id);
    }

    public void updateValue(final DeviceSlot state, final int id, final ObjectRef value) {
        throw noField(id);
    }

    public void updateValue(final CoreNode state, final int id, final ObjectRef value) {
        throw noField(id);
    }

    /**
     * On a DeviceSlot, adding and removing object listeners is protected, while the SettingHolder
     * listener methods are public.
     */
    protected void addListener(final DeviceSlot state, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void addObjectListener(final CoreNode state, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeListener(final DeviceSlot state, final int id, final ValueListener listener) {
        throw noField(id);
    }

    protected void removeObjectListener(final CoreNode state, final int id, final ValueListener listener) {
        throw noField(id);
    }
}
