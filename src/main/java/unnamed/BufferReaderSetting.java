/*
 * Describes the settings of a buffer reader atom and routes typed reads and writes on a
 * BufferState by numeric setting id. One shared INSTANCE lazily builds four child settings. Their
 * ids (732 mode, 733 buffer, 9822 time_is_scalar, 852 interpolation_mode) are the numbers the
 * switch statements match, so a child's id and its case labels must change together. Entry points
 * taking SettingHolder, SyncElementBase, DeviceSlot or CoreNode cast the node to BufferState and
 * forward to typed methods. Those methods handle their own ids and pass every other id to the
 * superclass.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.DeviceReference;
import com.drarovan.flt.document.core.master.device.MasterDevice;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

/**
 * The constructor is private, so every caller shares INSTANCE and the same cached child settings.
 */
public class BufferReaderSetting
extends AtomSetting {
    /**
     * The owner passed to each child setting built by the getters below.
     */
    public static final BufferReaderSetting INSTANCE = new BufferReaderSetting();
    /**
     * Static caches filled on the first call to the matching getter, so one child object serves
     * the whole class.
     */
    private static ModeSetting modeSetting = null;
    private static BufferSetting bufferSetting = null;
    private static BooleanProperty timeIsScalarSetting = null;
    private static ModeSetting interpolationModeSetting = null;

    private BufferReaderSetting() {
        // Passes the type key and numeric id to AtomSetting.
        super("buffer_reader_atom", 331);
    }

    @Override
    public void initChildren() {
        // Passes AtomSetting.PROPERTIES as the list that addChildren fills, so the inherited
        // entries come first.
        this.addChildren(AtomSetting.PROPERTIES);
    }

    @Override
    protected void addChildren(List list) {
        // Parent children are added before the four fields, which follow in this fixed order; each
        // getter call here creates its cached child if it does not exist yet.
        super.addChildren(list);
        this.addField(this.getModeSetting(), list);
        this.addField(this.getBufferSetting(), list);
        this.addField(this.getTimeIsScalarSetting(), list);
        this.addField(this.getInterpolationModeSetting(), list);
    }

    @Override
    public void reset() {
        // Adds nothing to the parent reset.
        super.reset();
    }

    @Override
    public Class getStateClass() {
        // Must agree with createState, since every forwarding method below casts its node to
        // BufferState.
        return BufferState.class;
    }

    protected BufferState createState() {
        // Used by createStateNode, so each new state node is a fresh BufferState.
        return new BufferState();
    }

    @Override
    public boolean hasDefaultState() {
        // Paired with getDefaultState, which supplies the default object.
        return true;
    }

    public BufferState getDefaultState() {
        // Delegates to BufferState.createDefault; getDefaultValue returns this same result as the
        // setting's default ObjectRef.
        return BufferState.createDefault();
    }

    @Override
    public boolean isSerializable() {
        // Reports this setting as not serializable.
        return false;
    }

    @Override
    public String getTypeName() {
        // Reports "buffer" as the type name, separate from the "buffer_reader_atom" key passed to
        // the superclass.
        return "buffer";
    }

    public ModeSetting getModeSetting() {
        if (modeSetting == null) {
            // Built once with INSTANCE as owner, ModeOptions as its option set and the option at
            // index 0 as its default; id 732 is matched by the store, get, set, update and
            // listener enum methods.
            modeSetting = new ModeSetting("mode", 732, INSTANCE, ModeOptions.INSTANCE, ModeOptions.INSTANCE.valueAt(0), 394);
        }
        // The assert hands the non-null check to FloatCommonAtoms.isCodeGenEnabled and runs only
        // when the JVM has assertions enabled.
        assert FloatCommonAtoms.isCodeGenEnabled(modeSetting != null);
        return modeSetting;
    }

    public BufferSetting getBufferSetting() {
        if (bufferSetting == null) {
            // Id 733 is the case the object-ref methods use for the buffer; the setting is built
            // with BufferSettingType.INSTANCE and ReferenceStrength.WEAK.
            bufferSetting = new BufferSetting("buffer", 733, INSTANCE, BufferSettingType.INSTANCE, ReferenceStrength.WEAK, "buffer", true, 394);
        }
        assert FloatCommonAtoms.isCodeGenEnabled(bufferSetting != null);
        return bufferSetting;
    }

    public BooleanProperty getTimeIsScalarSetting() {
        if (timeIsScalarSetting == null) {
            // Id 9822, with default true, is the only id the boolean methods handle themselves.
            timeIsScalarSetting = new BooleanProperty("time_is_scalar", 9822, INSTANCE, true, 394);
        }
        assert FloatCommonAtoms.isCodeGenEnabled(timeIsScalarSetting != null);
        return timeIsScalarSetting;
    }

    public ModeSetting getInterpolationModeSetting() {
        if (interpolationModeSetting == null) {
            // Defaults to the value at index 2 of InterpolationMode.INSTANCE; id 852 is matched by
            // the enum methods next to 732.
            interpolationModeSetting = new ModeSetting("interpolation_mode", 852, INSTANCE, InterpolationMode.INSTANCE, InterpolationMode.INSTANCE.valueAt(2), 394);
            // Runs only when the setting is first created, because later calls return the cached
            // object.
            interpolationModeSetting.setProperty("category", "resampling");
        }
        assert FloatCommonAtoms.isCodeGenEnabled(interpolationModeSetting != null);
        return interpolationModeSetting;
    }

    /**
     * Writes the field directly, while setBoolean goes through setTimeIsScalar; ids other than
     * 9822 go to the parent's storeValue.
     */
    protected void storeBoolean(BufferState state, int id, boolean value) {
        // Both asserts require a non-null state and a non-zero id, as in every typed method below;
        // with assertions disabled neither check runs.
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 9822: {
                state.timeIsScalar = value;
                return;
            }
        }
        // A super call is not dispatched virtually, so this reaches the parent's method rather
        // than the storeValue(CoreNode, int, boolean) override further down, which would route
        // back here.
        super.storeValue(state, id, value);
    }

    public boolean getBoolean(BufferState state, int id) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 9822: {
                // Reads through the state's getter, not the field that storeBoolean writes.
                return state.getTimeIsScalar();
            }
        }
        return super.getBoolean(state, id);
    }

    public void setBoolean(BufferState state, int id, boolean value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 9822: {
                // setBoolean uses the state's setter and updateBoolean uses updateTimeIsScalar, so
                // store, set and update reach the value through different BufferState members.
                state.setTimeIsScalar(value);
                return;
            }
        }
        super.setValue(state, id, value);
    }

    public void updateBoolean(BufferState state, int id, boolean value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 9822: {
                state.updateTimeIsScalar(value);
                return;
            }
        }
        super.updateValue(state, id, value);
    }

    public void addBooleanListener(BufferState state, int id, ValueListener listener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 9822: {
                // Listeners for id 9822 are registered on the state itself; other ids are left to
                // the parent.
                state.addTimeIsScalarListener(listener);
                return;
            }
        }
        super.addBooleanListener(state, id, listener);
    }

    public void removeBooleanListener(BufferState state, int id, ValueListener listener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 9822: {
                state.removeTimeIsScalarListener(listener);
                return;
            }
        }
        super.removeBooleanListener(state, id, listener);
    }

    /**
     * Each case casts the EnumValue to the field's type, so a value of another enum class throws
     * ClassCastException here.
     */
    protected void storeEnumValue(BufferState state, int id, EnumValue value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 732: {
                // Direct field write, bypassing setMode as used by setEnumValue.
                state.mode = (ModeValue)value;
                return;
            }
            case 852: {
                state.interpolationMode = (InterpolationModeValue)value;
                return;
            }
        }
        super.storeValue(state, id, value);
    }

    public EnumValue getEnumValue(BufferState state, int id) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            // Ids 607 and 608 are answered here although this class creates no child setting with
            // those ids; BufferState's atom mode and atom value getters serve them.
            case 607: {
                return state.getAtomMode();
            }
            case 608: {
                return state.getAtomValue();
            }
            case 732: {
                return state.getMode();
            }
            case 852: {
                return state.getInterpolationMode();
            }
        }
        return super.getEnumValue(state, id);
    }

    public void setEnumValue(BufferState state, int id, EnumValue value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 732: {
                state.setMode((ModeValue)value);
                return;
            }
            case 852: {
                state.setInterpolationMode((InterpolationModeValue)value);
                return;
            }
            // Id 607 goes to updateAtomMode while 608 goes to setAtomValue, so these two ids reach
            // the state through different kinds of calls.
            case 607: {
                state.updateAtomMode((AtomModeValue)value);
                return;
            }
            case 608: {
                state.setAtomValue((AtomValue)value);
                return;
            }
        }
        super.setValue(state, id, value);
    }

    /**
     * Handles only 732 and 852; ids 607 and 608, which setEnumValue handles, fall through here to
     * the parent's updateValue.
     */
    public void updateEnumValue(BufferState state, int id, EnumValue value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 732: {
                state.updateMode((ModeValue)value);
                return;
            }
            case 852: {
                state.updateInterpolationMode((InterpolationModeValue)value);
                return;
            }
        }
        super.updateValue(state, id, value);
    }

    public void addEnumListener(BufferState state, int id, ValueListener listener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 732: {
                // Enum listeners for 732 and 852 are held by the state; any other id goes to the
                // parent's addListener.
                state.addModeListener(listener);
                return;
            }
            case 852: {
                state.addInterpolationModeListener(listener);
                return;
            }
        }
        super.addListener(state, id, listener);
    }

    public void removeEnumListener(BufferState state, int id, ValueListener listener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 732: {
                state.removeModeListener(listener);
                return;
            }
            case 852: {
                state.removeInterpolationModeListener(listener);
                return;
            }
        }
        super.removeListener(state, id, listener);
    }

    /**
     * Id 733 is written straight into the buffer field; 6194 is not stored here and goes to the
     * parent.
     */
    protected void storeObjectRef(BufferState state, int id, ObjectRef objectRef) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 733: {
                state.buffer = (BufferValue)objectRef;
                return;
            }
        }
        // The DeviceSlot cast selects which of the parent's storeValue overloads receives the
        // object ref.
        super.storeValue((DeviceSlot)state, id, objectRef);
    }

    public ObjectRef getObjectRef(BufferState state, int id) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 733: {
                return state.getBuffer();
            }
            // Id 6194 reads the device slot; it is handled by the object-ref methods next to 733,
            // but this class creates no child setting for it.
            case 6194: {
                return state.getDeviceSlot();
            }
        }
        return super.getObjectRef((DeviceSlot)state, id);
    }

    public void setObjectRef(BufferState state, int id, ObjectRef objectRef) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 733: {
                // The cast to BufferValue checks the runtime type and throws ClassCastException
                // for any other ObjectRef; the outer cast to BufferHandle sets the static type
                // passed to setBuffer.
                state.setBuffer((BufferHandle)(BufferValue)objectRef);
                return;
            }
            case 6194: {
                // Same two-step cast: the value must be a MasterDevice and is passed on typed as a
                // DeviceReference.
                state.setDeviceSlot((DeviceReference)(MasterDevice)objectRef);
                return;
            }
        }
        super.setValue((DeviceSlot)state, id, objectRef);
    }

    public void updateObjectRef(BufferState state, int id, ObjectRef objectRef) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 733: {
                // Passes a BufferValue to setBuffer, not the BufferHandle-typed argument
                // setObjectRef uses; 6194 is not handled here and goes to the parent.
                state.setBuffer((BufferValue)objectRef);
                return;
            }
        }
        super.updateValue((DeviceSlot)state, id, objectRef);
    }

    protected void addObjectListener(BufferState state, int id, ValueListener valueListener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 733: {
                // Listeners for 733 and 6194 are held by the state; others go to the parent's
                // DeviceSlot overload.
                state.addBufferListener(valueListener);
                return;
            }
            case 6194: {
                state.addDeviceSlotListener(valueListener);
                return;
            }
        }
        super.addListener((DeviceSlot)state, id, valueListener);
    }

    protected void removeObjectListener(BufferState state, int id, ValueListener valueListener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 733: {
                state.removeBufferListener(valueListener);
                return;
            }
            case 6194: {
                state.removeDeviceSlotListener(valueListener);
                return;
            }
        }
        super.removeListener((DeviceSlot)state, id, valueListener);
    }

    @Override
    public void removeListener(SettingHolder stateNode, int n, ValueListener valueListener) {
        // SettingHolder listener calls take the enum path, so only 732 and 852 are handled
        // locally; a node that is not a BufferState throws ClassCastException at the cast.
        this.removeEnumListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void addListener(SettingHolder stateNode, int n, ValueListener valueListener) {
        this.addEnumListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void updateValue(SettingHolder stateNode, int n, EnumValue enumValue) {
        this.updateEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    public void setValue(SettingHolder stateNode, int n, EnumValue enumValue) {
        this.setEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    public EnumValue getEnumValue(SettingHolder stateNode, int n) {
        return this.getEnumValue((BufferState)stateNode, n);
    }

    @Override
    protected void storeValue(SettingHolder stateNode, int n, EnumValue enumValue) {
        this.storeEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    public void removeListener(SyncElementBase stateNode, int n, ValueListener valueListener) {
        // SyncElementBase entry points mirror the SettingHolder ones above and take the same enum
        // routes.
        this.removeEnumListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void addListener(SyncElementBase stateNode, int n, ValueListener valueListener) {
        this.addEnumListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void updateValue(SyncElementBase stateNode, int n, EnumValue enumValue) {
        this.updateEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    public void setValue(SyncElementBase stateNode, int n, EnumValue enumValue) {
        this.setEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    public EnumValue getEnumValue(SyncElementBase stateNode, int n) {
        return this.getEnumValue((BufferState)stateNode, n);
    }

    @Override
    protected void storeValue(SyncElementBase stateNode, int n, EnumValue enumValue) {
        this.storeEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    protected void removeListener(DeviceSlot stateNode, int n, ValueListener valueListener) {
        // DeviceSlot entry points route to the object-ref methods, so ids 733 and 6194 are handled
        // locally.
        this.removeObjectListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    protected void addListener(DeviceSlot stateNode, int n, ValueListener valueListener) {
        this.addObjectListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void updateValue(DeviceSlot stateNode, int n, ObjectRef objectRef) {
        this.updateObjectRef((BufferState)stateNode, n, objectRef);
    }

    @Override
    public void setValue(DeviceSlot stateNode, int n, ObjectRef objectRef) {
        this.setObjectRef((BufferState)stateNode, n, objectRef);
    }

    @Override
    public ObjectRef getObjectRef(DeviceSlot stateNode, int n) {
        return this.getObjectRef((BufferState)stateNode, n);
    }

    @Override
    protected void storeValue(DeviceSlot stateNode, int n, ObjectRef objectRef) {
        this.storeObjectRef((BufferState)stateNode, n, objectRef);
    }

    @Override
    public ObjectRef getDefaultValue() {
        // Returns getDefaultState's result, so the default comes from BufferState.createDefault.
        return this.getDefaultState();
    }

    @Override
    protected void removeObjectListener(CoreNode stateNode, int n, ValueListener valueListener) {
        // CoreNode entry points cover object, enum and boolean values; each overload casts the
        // node and forwards to the matching typed method above.
        this.removeObjectListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    protected void addObjectListener(CoreNode stateNode, int n, ValueListener valueListener) {
        this.addObjectListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void updateValue(CoreNode stateNode, int n, ObjectRef objectRef) {
        this.updateObjectRef((BufferState)stateNode, n, objectRef);
    }

    @Override
    public void setValue(CoreNode stateNode, int n, ObjectRef objectRef) {
        this.setObjectRef((BufferState)stateNode, n, objectRef);
    }

    @Override
    protected void storeValue(CoreNode stateNode, int n, ObjectRef objectRef) {
        this.storeObjectRef((BufferState)stateNode, n, objectRef);
    }

    @Override
    public ObjectRef getObjectRef(CoreNode stateNode, int n) {
        return this.getObjectRef((BufferState)stateNode, n);
    }

    @Override
    public void removeEnumListener(CoreNode stateNode, int n, ValueListener valueListener) {
        this.removeEnumListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void addEnumListener(CoreNode stateNode, int n, ValueListener valueListener) {
        this.addEnumListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void updateValue(CoreNode stateNode, int n, EnumValue enumValue) {
        this.updateEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    public void setValue(CoreNode stateNode, int n, EnumValue enumValue) {
        this.setEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    protected void storeValue(CoreNode stateNode, int n, EnumValue enumValue) {
        this.storeEnumValue((BufferState)stateNode, n, enumValue);
    }

    @Override
    public EnumValue getEnumValue(CoreNode stateNode, int n) {
        return this.getEnumValue((BufferState)stateNode, n);
    }

    @Override
    public void removeBooleanListener(CoreNode stateNode, int n, ValueListener valueListener) {
        this.removeBooleanListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void addBooleanListener(CoreNode stateNode, int n, ValueListener valueListener) {
        this.addBooleanListener((BufferState)stateNode, n, valueListener);
    }

    @Override
    public void updateValue(CoreNode stateNode, int n, boolean bl) {
        this.updateBoolean((BufferState)stateNode, n, bl);
    }

    @Override
    public void setValue(CoreNode stateNode, int n, boolean bl) {
        this.setBoolean((BufferState)stateNode, n, bl);
    }

    @Override
    protected void storeValue(CoreNode stateNode, int n, boolean bl) {
        this.storeBoolean((BufferState)stateNode, n, bl);
    }

    @Override
    public boolean getBoolean(CoreNode stateNode, int n) {
        return this.getBoolean((BufferState)stateNode, n);
    }

    @Override
    protected ObjectRef createStateNode() {
        // Builds the node through createState, matching getStateClass.
        return this.createState();
    }
}
