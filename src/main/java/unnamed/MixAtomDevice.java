/*
 * Singleton device description that adds a mix mode setting to AtomSetting's parameters and routes
 * parameter reads and writes to MixAtomState. Id 721 is the mix mode setting. Ids 607 and 608 are
 * also read and written through the state, and any other id goes to the superclass. createRef
 * hands out new states and getDefaultRef hands out the default state.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class MixAtomDevice extends AtomSetting {

    /**
     * Built in the static block. getMixModeParam passes it as the setting's owner, so it must
     * exist before that call.
     */
    public final static MixAtomDevice INSTANCE;

    static {
        INSTANCE = new MixAtomDevice();
    }

    /**
     * Static and built lazily, so every caller shares one ModeSetting.
     */
    private static ModeSetting mixModeParam = null;

    private MixAtomDevice() {
        super("mix_atom", 301);
    }

    @Override
    public void declareParams() {
        // Fills AtomSetting's shared PROPERTIES list through the override below, which adds the
        // inherited parameters and then the mix mode setting.
        collectParams(AtomSetting.PROPERTIES);
    }

    @Override
    protected void collectParams(List result) {
        super.collectParams(result);
        // Inherited parameters come first and mix mode comes last.
        addField(getMixModeParam(), result);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getStateClass() {
        // Names the same class that createState instantiates.
        return MixAtomState.class;
    }

    protected MixAtomState createState() {
        return new MixAtomState();
    }

    @Override
    public boolean hasAudioOutput() {
        return true;
    }

    public MixAtomState getDefaultState() {
        // The default comes from MixAtomState.defaults() rather than from a fresh state.
        return MixAtomState.defaults();
    }

    @Override
    public boolean hasNotes() {
        return false;
    }

    @Override
    public String getCategory() {
        return "audio";
    }

    public ModeSetting getMixModeParam() {
        if (mixModeParam == null) {
            // Id 721 is the key the switch statements below use for this setting; the first option
            // of MixModeOptions is its default.
            mixModeParam =
                    new ModeSetting("mix_mode", 721, INSTANCE, MixModeOptions.OPTIONS, MixModeOptions.OPTIONS.valueAt(0),
                            394);
        }
        assert FloatCommonAtoms.isCodeGenEnabled(mixModeParam != null);
        return mixModeParam;
    }

    /**
     * Writes the state field directly, unlike setParamObject and setParamValue, which go through
     * the state's setMixMode and applyMixMode methods.
     */
    protected void assignParam(MixAtomState state, int id, EnumValue value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.mixMode = (MixModeValue) value;
                break;
            default:
                super.assignParam(state, id, value);
        }
    }

    /**
     * The atom value (608) and atom mode (607) are read and written through this state class, not
     * only through AtomSetting.
     */
    public EnumValue getParamValue(MixAtomState state, int id) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                return state.getMixMode();
            case 608:
                return state.getAtomValue();
            case 607:
                return state.getAtomMode();
            default:
                return super.getParamValue(state, id);
        }
    }

    public void setParamObject(MixAtomState state, int id, EnumValue value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                // For id 721 this entry point uses setMixMode, while setParamValue uses
                // applyMixMode.
                state.setMixMode((MixModeValue) value);
                break;
            default:
                super.setParamObject(state, id, value);
        }
    }

    public void setParamValue(MixAtomState state, int id, EnumValue value) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                // Ids 607 and 608 are written here, but setParamObject and assignParam pass them
                // to the superclass.
                state.applyMixMode((MixModeValue) value);
                break;
            case 608:
                state.setAtomValue((AtomValue) value);
                break;
            case 607:
                state.updateAtomMode((AtomModeValue) value);
                break;
            default:
                super.setParamValue(state, id, value);
        }
    }

    public void setParamListener(MixAtomState state, int id, ValueListener listener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.addListener(listener);
                break;
            default:
                super.setParamListenerMode(state, id, listener);
        }
    }

    public void setParamListenerMode(MixAtomState state, int id, ValueListener listener) {
        assert FloatCommonAtoms.isCodeGenEnabled(state != null);
        assert FloatCommonAtoms.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.removeListener(listener);
                break;
            default:
                super.setParamListener(state, id, listener);
        }
    }

    /**
     * The SettingHolder, SyncElementBase and CoreNode overloads cast to MixAtomState and forward.
     * Any other state type throws ClassCastException.
     */
    @Override
    public void setParamListener(SettingHolder state, int id, ValueListener listener) {
        setParamListenerMode((MixAtomState) state, id, listener);
    }

    @Override
    public void setParamListenerMode(SettingHolder state, int id, ValueListener listener) {
        setParamListener((MixAtomState) state, id, listener);
    }

    @Override
    public void setParamObject(SettingHolder state, int id, EnumValue value) {
        setParamObject((MixAtomState) state, id, value);
    }

    @Override
    public void setParamValue(SettingHolder state, int id, EnumValue value) {
        setParamValue((MixAtomState) state, id, value);
    }

    @Override
    public EnumValue getParamValue(SettingHolder state, int id) {
        return getParamValue((MixAtomState) state, id);
    }

    @Override
    protected void assignParam(SettingHolder state, int id, EnumValue value) {
        assignParam((MixAtomState) state, id, value);
    }

    @Override
    public void setParamListener(SyncElementBase entity, int id, ValueListener listener) {
        setParamListenerMode((MixAtomState) entity, id, listener);
    }

    @Override
    public void setParamListenerMode(SyncElementBase entity, int id, ValueListener listener) {
        setParamListener((MixAtomState) entity, id, listener);
    }

    @Override
    public void setParamObject(SyncElementBase entity, int id, EnumValue value) {
        setParamObject((MixAtomState) entity, id, value);
    }

    @Override
    public void setParamValue(SyncElementBase entity, int id, EnumValue value) {
        setParamValue((MixAtomState) entity, id, value);
    }

    @Override
    public EnumValue getParamValue(SyncElementBase entity, int id) {
        return getParamValue((MixAtomState) entity, id);
    }

    @Override
    protected void assignParam(SyncElementBase entity, int id, EnumValue value) {
        assignParam((MixAtomState) entity, id, value);
    }

    @Override
    public ObjectRef getDefaultRef() {
        // The default state also serves as the default reference.
        return getDefaultState();
    }

    @Override
    public void setParamListenerMode(CoreNode entity, int id, ValueListener listener) {
        setParamListenerMode((MixAtomState) entity, id, listener);
    }

    @Override
    public void setParamListener(CoreNode entity, int id, ValueListener listener) {
        setParamListener((MixAtomState) entity, id, listener);
    }

    @Override
    public void setParamObject(CoreNode state, int id, EnumValue value) {
        setParamObject((MixAtomState) state, id, value);
    }

    @Override
    public void setParamValue(CoreNode state, int id, EnumValue value) {
        setParamValue((MixAtomState) state, id, value);
    }

    @Override
    protected void assignParam(CoreNode entity, int id, EnumValue value) {
        assignParam((MixAtomState) entity, id, value);
    }

    @Override
    public EnumValue getParamValue(CoreNode state, int id) {
        return getParamValue((MixAtomState) state, id);
    }

    @Override
    protected ObjectRef createRef() {
        // Each call returns a new state from createState.
        return createState();
    }
}
