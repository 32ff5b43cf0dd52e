/*
 * Describes the control surface settings object type. A single shared category registers a name
 * string, a strongly held list of settings, and eight actions that create, find or remove
 * settings. Each descriptor is built lazily in a static field and carries a numeric id. The
 * generic CoreNode overrides at the end cast the node to ControlSurfaceSettings and forward to
 * typed methods, which switch on that id and hand unknown ids to the superclass. Descriptor ids
 * and switch cases must therefore stay in step, and invoke reads action arguments by position, in
 * the order each descriptor declares them.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class ControlSurfaceSettingsCategory extends SettingsCategoryType {

    /**
     * True when assertions are disabled for this class. Every check below short-circuits on it, so
     * the FloatCoreModule.isAvailable call and its AssertionError only run when assertions are
     * enabled.
     */
    static final boolean assertionsDisabled = !ControlSurfaceSettingsCategory.class.desiredAssertionStatus();
    /**
     * Only instance, since the constructor is private; every descriptor below names this object as
     * its owner.
     */
    public static final ControlSurfaceSettingsCategory INSTANCE = new ControlSurfaceSettingsCategory();

    private ControlSurfaceSettingsCategory() {
        // Registers the category under its type name with numeric id 1367.
        super("control_surface_settings_category", 1367);
    }

    @Override
    public void initParentClass() {
        // The parent is the module's base class, looked up through getModule at setup time rather
        // than named directly.
        setParentClass(getModule().getClasses().getBaseClass());
    }

    @Override
    protected void addProperties(List list) {
        // Inherited properties are added first. This category's descriptors are then appended in a
        // fixed order: the name, the settings list, and the eight actions. The category itself is
        // marked not_engine only after they are in place.
        super.addProperties(list);
        addProperty(getNameSetting(), list);
        addProperty(getSettingsGroup(), list);
        addProperty(getSignalSettingSpec(), list);
        addProperty(getNumberSettingSpec(), list);
        addProperty(getEnumSettingSpec(), list);
        addProperty(getStringSettingSpec(), list);
        addProperty(getColorSettingSpec(), list);
        addProperty(getBooleanSettingSpec(), list);
        addProperty(getRemoveSettingSpec(), list);
        addProperty(getFindSettingSpec(), list);
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void completeSetup() {
        super.completeSetup();
    }

    @Override
    public Class getInstanceClass() {
        return ControlSurfaceSettings.class;
    }

    /**
     * Protected factory that createInstance calls, so a subclass can change which settings node
     * gets built.
     */
    protected ControlSurfaceSettings createSettings() {
        return new ControlSurfaceSettings();
    }

    @Override
    public boolean isAbstract() {
        // Concrete, so createInstance is expected to produce ControlSurfaceSettings nodes.
        return false;
    }

    @Override
    public String getModuleName() {
        return "control_surface";
    }

    /**
     * Shared descriptor for the name string. Its id 5133 is the value that setString and getString
     * switch on.
     */
    private static StringProperty nameSetting = null;

    public StringProperty getNameSetting() {
        // Built on first call and reused afterwards. The same build-once pattern, followed by a
        // non-null assertion, recurs in every descriptor getter below.
        if (nameSetting == null) {
            nameSetting = new StringProperty("name", 5133, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(nameSetting != null)) {
            throw new AssertionError();
        }
        return nameSetting;
    }

    private static ListProperty settingsGroup = null;

    public ListProperty getSettingsGroup() {
        if (settingsGroup == null) {
            // The element type is ControlSurfaceSetting, held with STRONG references. Id 5101 is
            // the one that setList, getList, getInt, getRef, indexOf, setRef, setRefWithFlag,
            // clear and both observer methods switch on, so changing it here means changing all of
            // those cases.
            settingsGroup = new ListProperty("settings", 5101, INSTANCE, ControlSurfaceSetting.INSTANCE, ReferenceStrength.STRONG, "setting", 0, null, 392);
            settingsGroup.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(settingsGroup != null)) {
            throw new AssertionError();
        }
        return settingsGroup;
    }

    private static ActionProperty signalSetting = null;

    public ActionProperty getSignalSettingSpec() {
        if (signalSetting == null) {
            // Declares five arguments: label, index, action, enabled and visible. Invoke case 5095
            // reads list positions 0 to 4 in exactly this order.
            signalSetting = new ActionProperty("get_signal_setting", 5095, INSTANCE, ControlSurfaceSignalSetting.INSTANCE.getObjectType(), new ActionArgument[]{new ActionArgument("label", StringType.instance()), new ActionArgument("index", IntegerType.instance()), new ActionArgument("action", StringType.instance()), new ActionArgument("enabled", BooleanType.instance()), new ActionArgument("visible", BooleanType.instance())}, false);
            signalSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(signalSetting != null)) {
            throw new AssertionError();
        }
        return signalSetting;
    }

    private static ActionProperty numberSetting = null;

    public ActionProperty getNumberSettingSpec() {
        if (numberSetting == null) {
            // Declares nine arguments, which invoke case 5096 unboxes by position. For example,
            // ("Gain", 2, 0.0, 10.0, 0.5, "dB", 1.0, true, true) gives label Gain, index 2, range
            // 0 to 10, step 0.5, unit dB, default 1.0, and enabled and visible both true.
            numberSetting = new ActionProperty("get_number_setting", 5096, INSTANCE, ControlSurfaceNumberSetting.INSTANCE.getObjectType(), new ActionArgument[]{new ActionArgument("label", StringType.instance()), new ActionArgument("index", IntegerType.instance()), new ActionArgument("min_value", DoubleType.instance()), new ActionArgument("max_value", DoubleType.instance()), new ActionArgument("step_resolution", DoubleType.instance()), new ActionArgument("unit", StringType.instance()), new ActionArgument("default_value", DoubleType.instance()), new ActionArgument("enabled", BooleanType.instance()), new ActionArgument("visible", BooleanType.instance())}, false);
            numberSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(numberSetting != null)) {
            throw new AssertionError();
        }
        return numberSetting;
    }

    private static ActionProperty enumSetting = null;

    public ActionProperty getEnumSettingSpec() {
        if (enumSetting == null) {
            // The options argument is a string array. Invoke casts list element 2 straight to
            // String[], so a caller passing a List there gets a ClassCastException.
            enumSetting = new ActionProperty("get_enum_setting", 5097, INSTANCE, ControlSurfaceEnumSetting.INSTANCE.getObjectType(), new ActionArgument[]{new ActionArgument("label", StringType.instance()), new ActionArgument("index", IntegerType.instance()), new ActionArgument("options", StringArrayType.instance()), new ActionArgument("initial_value", StringType.instance()), new ActionArgument("enabled", BooleanType.instance()), new ActionArgument("visible", BooleanType.instance())}, false);
            enumSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(enumSetting != null)) {
            throw new AssertionError();
        }
        return enumSetting;
    }

    private static ActionProperty stringSetting = null;

    public ActionProperty getStringSettingSpec() {
        if (stringSetting == null) {
            // Same shape as the signal setting, except the third argument is a string initial
            // value rather than an action; invoke case 5098 reads it.
            stringSetting = new ActionProperty("get_string_setting", 5098, INSTANCE, ControlSurfaceStringSetting.INSTANCE.getObjectType(), new ActionArgument[]{new ActionArgument("label", StringType.instance()), new ActionArgument("index", IntegerType.instance()), new ActionArgument("initial_value", StringType.instance()), new ActionArgument("enabled", BooleanType.instance()), new ActionArgument("visible", BooleanType.instance())}, false);
            stringSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(stringSetting != null)) {
            throw new AssertionError();
        }
        return stringSetting;
    }

    private static ActionProperty colorSetting = null;

    public ActionProperty getColorSettingSpec() {
        if (colorSetting == null) {
            // Uses id 7451, outside the 5095–5104 run used by the other actions. Invoke casts its
            // third argument to ColorValue.
            colorSetting = new ActionProperty("get_color_setting", 7451, INSTANCE, ControlSurfaceColorSetting.INSTANCE.getObjectType(), new ActionArgument[]{new ActionArgument("label", StringType.instance()), new ActionArgument("index", IntegerType.instance()), new ActionArgument("initial_value", ColorType.instance()), new ActionArgument("enabled", BooleanType.instance()), new ActionArgument("visible", BooleanType.instance())}, false);
            colorSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(colorSetting != null)) {
            throw new AssertionError();
        }
        return colorSetting;
    }

    private static ActionProperty booleanSetting = null;

    public ActionProperty getBooleanSettingSpec() {
        if (booleanSetting == null) {
            // Uses id 9924. The initial value at list position 2 is unboxed to a boolean, so a
            // null there throws NullPointerException.
            booleanSetting = new ActionProperty("get_boolean_setting", 9924, INSTANCE, ControlSurfaceBooleanSetting.INSTANCE.getObjectType(), new ActionArgument[]{new ActionArgument("label", StringType.instance()), new ActionArgument("index", IntegerType.instance()), new ActionArgument("initial_value", BooleanType.instance()), new ActionArgument("enabled", BooleanType.instance()), new ActionArgument("visible", BooleanType.instance())}, false);
            booleanSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(booleanSetting != null)) {
            throw new AssertionError();
        }
        return booleanSetting;
    }

    private static ActionProperty removeSetting = null;

    public ActionProperty getRemoveSettingSpec() {
        if (removeSetting == null) {
            // Declared with VoidType, which is why invoke case 5103 returns null after removing
            // the named settings.
            removeSetting = new ActionProperty("remove_setting", 5103, INSTANCE, VoidType.instance(), new ActionArgument[]{new ActionArgument("label", StringType.instance())}, false);
            removeSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(removeSetting != null)) {
            throw new AssertionError();
        }
        return removeSetting;
    }

    private static ActionProperty findSetting = null;

    public ActionProperty getFindSettingSpec() {
        if (findSetting == null) {
            // Takes only a label and returns the ControlSurfaceSetting object type; invoke case
            // 5104 passes that label to findSetting.
            findSetting = new ActionProperty("find_setting", 5104, INSTANCE, ControlSurfaceSetting.INSTANCE.getObjectType(), new ActionArgument[]{new ActionArgument("label", StringType.instance())}, false);
            findSetting.setAttribute("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(findSetting != null)) {
            throw new AssertionError();
        }
        return findSetting;
    }

    /**
     * Handles only the name id 5133. Every other id goes to the superclass setter through an
     * explicit super call, which bypasses this class's own setPropertyString override and so
     * cannot loop back here.
     */
    protected void setString(ControlSurfaceSettings controlSurfaceSettings, int id, String val) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5133:
                controlSurfaceSettings.name = val;
                break;
            default:
                super.setPropertyString(controlSurfaceSettings, id, val);
                break;
        }
    }

    /**
     * Mirror of setString: name id 5133 is read through getName, and anything else is left to the
     * superclass.
     */
    public String getString(ControlSurfaceSettings controlSurfaceSettings, int id) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5133:
                return controlSurfaceSettings.getName();
            default:
                return super.getPropertyString(controlSurfaceSettings, id);
        }
    }

    /**
     * For id 5101, the given list object itself replaces the settings field rather than being
     * merged into it.
     */
    protected void setList(ControlSurfaceSettings controlSurfaceSettings, int id, List list) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                controlSurfaceSettings.settings = list;
                break;
            default:
                super.setPropertyList(controlSurfaceSettings, id, list);
                break;
        }
    }

    public List getList(ControlSurfaceSettings controlSurfaceSettings, int id) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                return controlSurfaceSettings.getSettings();
            default:
                return super.getPropertyList(controlSurfaceSettings, id);
        }
    }

    /**
     * For the settings id 5101, the integer returned is the count from getSettingCount, so the
     * list property exposes its length through this getter.
     */
    public int getInt(ControlSurfaceSettings controlSurfaceSettings, int id) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                return controlSurfaceSettings.getSettingCount();
            default:
                return super.getPropertyInt(controlSurfaceSettings, id);
        }
    }

    /**
     * The parameter i is a position in the settings list and is asserted non-negative here; any
     * upper-bound check is left to getSetting.
     */
    public ObjectRef getRef(ControlSurfaceSettings controlSurfaceSettings, int id, int i) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(i >= 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                return controlSurfaceSettings.getSetting(i);
            default:
                return super.getPropertyRef(controlSurfaceSettings, id, i);
        }
    }

    /**
     * The ref is cast to SettingNode and then to SettingEntry. A ref that is not both throws
     * ClassCastException before indexOfSetting runs.
     */
    public int indexOf(ControlSurfaceSettings controlSurfaceSettings, int id, ObjectRef objectRef) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(objectRef != null)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                return controlSurfaceSettings.indexOfSetting((SettingEntry) (SettingNode) objectRef);
            default:
                return super.indexOfPropertyRef(controlSurfaceSettings, id, objectRef);
        }
    }

    /**
     * Writes the node at position i through setSetting. The ref must be a SettingNode or the cast
     * fails.
     */
    protected void setRef(ControlSurfaceSettings controlSurfaceSettings, int id, ObjectRef objectRef, int i) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(objectRef != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(i >= 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                controlSurfaceSettings.setSetting((SettingNode) objectRef, i);
                return;
            default:
                super.setPropertyRef(controlSurfaceSettings, id, objectRef, i);
                return;
        }
    }

    /**
     * Passes the flag z unchanged to insertSetting. This is the path that inserts, while setRef
     * goes through setSetting instead.
     */
    protected void setRefWithFlag(ControlSurfaceSettings controlSurfaceSettings, int id, ObjectRef objectRef, int i, boolean z) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(objectRef != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(i >= 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                controlSurfaceSettings.insertSetting((SettingNode) objectRef, i, z);
                return;
            default:
                super.setPropertyRefWithFlag(controlSurfaceSettings, id, objectRef, i, z);
                return;
        }
    }

    /**
     * For the settings list, the clearing is done by clearSettings; other ids are cleared by the
     * superclass.
     */
    protected void clear(ControlSurfaceSettings controlSurfaceSettings, int id) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                controlSurfaceSettings.clearSettings();
                return;
            default:
                super.clearProperty(controlSurfaceSettings, id);
                return;
        }
    }

    /**
     * Only the settings list keeps its own observers here; observers for every other id are
     * registered by the superclass.
     */
    protected void addObserver(ControlSurfaceSettings controlSurfaceSettings, int id, Observer observer) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(observer != null)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                controlSurfaceSettings.addSettingsObserver(observer);
                return;
            default:
                super.addPropertyObserver(controlSurfaceSettings, id, observer);
                return;
        }
    }

    protected void removeObserver(ControlSurfaceSettings controlSurfaceSettings, int id, Observer observer) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(observer != null)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5101:
                controlSurfaceSettings.removeSettingsObserver(observer);
                return;
            default:
                super.removePropertyObserver(controlSurfaceSettings, id, observer);
                return;
        }
    }

    /**
     * Reads each action's arguments by position. Strings come through toString, and numbers and
     * flags are cast to their boxed type and then unboxed. A wrong boxed type, such as a Long
     * where an Integer is expected, throws ClassCastException, and a null throws
     * NullPointerException. Ids not listed here go to the superclass invokeAction.
     */
    public Object invoke(ControlSurfaceSettings controlSurfaceSettings, int id, List<Object> list) {
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(controlSurfaceSettings != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !FloatCoreModule.isAvailable(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 5095:
                // The get_signal_setting action is served by createLinkedSetting, using the five
                // arguments in declared order.
                return controlSurfaceSettings.createLinkedSetting(list.get(0).toString(), (int) (Integer) list.get(1), list.get(2).toString(), (boolean) (Boolean) list.get(3), (boolean) (Boolean) list.get(4));
            case 5096:
                return controlSurfaceSettings.createNumberSetting(list.get(0).toString(), (int) (Integer) list.get(1), (double) (Double) list.get(2), (double) (Double) list.get(3), (double) (Double) list.get(4), list.get(5).toString(), (double) (Double) list.get(6), (boolean) (Boolean) list.get(7), (boolean) (Boolean) list.get(8));
            case 5097:
                return controlSurfaceSettings.createEnumSetting(list.get(0).toString(), (int) (Integer) list.get(1), (String[]) list.get(2), list.get(3).toString(), (boolean) (Boolean) list.get(4), (boolean) (Boolean) list.get(5));
            case 5098:
                return controlSurfaceSettings.createStringSetting(list.get(0).toString(), (int) (Integer) list.get(1), list.get(2).toString(), (boolean) (Boolean) list.get(3), (boolean) (Boolean) list.get(4));
            case 5103:
                controlSurfaceSettings.removeSettingsNamed(list.get(0).toString());
                return null;
            case 5104:
                return controlSurfaceSettings.findSetting(list.get(0).toString());
            case 7451:
                // Color ids sit after the string case in this switch, but the argument order still
                // follows the color descriptor.
                return controlSurfaceSettings.createColorSetting(list.get(0).toString(), (int) (Integer) list.get(1), (ColorValue) list.get(2), (boolean) (Boolean) list.get(3), (boolean) (Boolean) list.get(4));
            case 9924:
                return controlSurfaceSettings.createBooleanSetting(list.get(0).toString(), (int) (Integer) list.get(1), (boolean) (Boolean) list.get(2), (boolean) (Boolean) list.get(3), (boolean) (Boolean) list.get(4));
            default:
                return super.invokeAction(controlSurfaceSettings, id, list);
        }
    }

    /**
     * From here on, each override is an entry point the framework calls with a generic CoreNode.
     * Each one casts to ControlSurfaceSettings, so passing any other node type throws
     * ClassCastException, and then forwards to the typed method above.
     */
    @Override
    public Object invokeAction(CoreNode coreNode, int i, List list) {
        return invoke((ControlSurfaceSettings) coreNode, i, (List<Object>)list);
    }

    @Override
    protected void removePropertyObserver(CoreNode coreNode, int i, Observer observer) {
        removeObserver((ControlSurfaceSettings) coreNode, i, observer);
    }

    @Override
    protected void addPropertyObserver(CoreNode coreNode, int i, Observer observer) {
        addObserver((ControlSurfaceSettings) coreNode, i, observer);
    }

    @Override
    protected void clearProperty(CoreNode coreNode, int i) {
        clear((ControlSurfaceSettings) coreNode, i);
    }

    @Override
    protected void setPropertyRefWithFlag(CoreNode coreNode, int i, ObjectRef objectRef, int i2, boolean z) {
        setRefWithFlag((ControlSurfaceSettings) coreNode, i, objectRef, i2, z);
    }

    @Override
    protected void setPropertyRef(CoreNode coreNode, int i, ObjectRef objectRef, int i2) {
        setRef((ControlSurfaceSettings) coreNode, i, objectRef, i2);
    }

    @Override
    public int indexOfPropertyRef(CoreNode coreNode, int i, ObjectRef objectRef) {
        return indexOf((ControlSurfaceSettings) coreNode, i, objectRef);
    }

    @Override
    public ObjectRef getPropertyRef(CoreNode coreNode, int i, int i2) {
        return getRef((ControlSurfaceSettings) coreNode, i, i2);
    }

    @Override
    public int getPropertyInt(CoreNode coreNode, int i) {
        return getInt((ControlSurfaceSettings) coreNode, i);
    }

    @Override
    public List getPropertyList(CoreNode coreNode, int i) {
        return getList((ControlSurfaceSettings) coreNode, i);
    }

    @Override
    protected void setPropertyList(CoreNode coreNode, int i, List list) {
        setList((ControlSurfaceSettings) coreNode, i, list);
    }

    @Override
    protected void setPropertyString(CoreNode coreNode, int i, String str) {
        setString((ControlSurfaceSettings) coreNode, i, str);
    }

    @Override
    public String getPropertyString(CoreNode coreNode, int i) {
        return getString((ControlSurfaceSettings) coreNode, i);
    }

    @Override
    protected ObjectRef createInstance() {
        // Delegates to createSettings, so the node built here stays consistent with
        // getInstanceClass unless a subclass overrides the factory.
        return createSettings();
    }
}
