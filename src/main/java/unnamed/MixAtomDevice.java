package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

/**
 * Singleton setting for the mix atom. Parameter ids are dispatched by switch, and any id not
 * handled here falls through to AtomSetting.
 */
public class MixAtomDevice extends AtomSetting {

    public final static MixAtomDevice INSTANCE;

    static {
        INSTANCE = new MixAtomDevice();
    }

    /**
     * This explicit initializer runs after the static block above. Anything assigned during
     * construction of INSTANCE would be reset to null here, so the parameter must stay lazily
     * created.
     */
    private static ModeSetting mixModeParam = null;

    private MixAtomDevice() {
        super("mix_atom", 301);
    }

    @Override
    public void declareParams() {
        collectParams(AtomSetting.PARAMS);
    }

    @Override
    protected void collectParams(List result) {
        super.collectParams(result);
        // super runs first, so mix mode comes after the inherited parameters.
        collectParams(getMixModeParam(), result);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public Class getStateClass() {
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

    /**
     * Built once on first call, with the first option as the default. Its id 721 must match the
     * switch cases below.
     */
    public ModeSetting getMixModeParam() {
        if (mixModeParam == null) {
            mixModeParam =
                    new ModeSetting("mix_mode", 721, INSTANCE, MixModeOptions.OPTIONS, MixModeOptions.OPTIONS.get(0),
                            394);
        }
        assert CodeGen.isCodeGenEnabled(mixModeParam != null);
        return mixModeParam;
    }

    /**
     * Id 721 has three write paths: this one assigns the field directly, setParamObject calls
     * setMixMode, and setParamValue calls applyMixMode.
     */
    protected void assignParam(MixAtomState state, int id, EnumValue value) {
        assert CodeGen.isCodeGenEnabled(state != null);
        assert CodeGen.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.mixMode = (MixModeValue) value;
                break;
            default:
                super.assignParam(state, id, value);
        }
    }

    /**
     * Pan (608) and gain (607) are read and written through this state class, not only through
     * AtomSetting.
     */
    public EnumValue getParamValue(MixAtomState state, int id) {
        assert CodeGen.isCodeGenEnabled(state != null);
        assert CodeGen.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                return state.getMixMode();
            case 608:
                return state.getPan();
            case 607:
                return state.getGain();
            default:
                return super.getParamValue(state, id);
        }
    }

    public void setParamObject(MixAtomState state, int id, EnumValue value) {
        assert CodeGen.isCodeGenEnabled(state != null);
        assert CodeGen.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.setMixMode((MixModeValue) value);
                break;
            default:
                super.setParamObject(state, id, value);
        }
    }

    public void setParamValue(MixAtomState state, int id, EnumValue value) {
        assert CodeGen.isCodeGenEnabled(state != null);
        assert CodeGen.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.applyMixMode((MixModeValue) value);
                break;
            case 608:
                state.setPan((PanValue) value);
                break;
            case 607:
                state.setGain((GainValue) value);
                break;
            default:
                super.setParamValue(state, id, value);
        }
    }

    /**
     * For id 721, setParamListener adds the listener and setParamListenerMode removes it.
     */
    public void setParamListener(MixAtomState state, int id, ValueListener listener) {
        assert CodeGen.isCodeGenEnabled(state != null);
        assert CodeGen.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.addListener(listener);
                break;
            default:
                super.setParamListenerMode(state, id, listener);
        }
    }

    public void setParamListenerMode(MixAtomState state, int id, ValueListener listener) {
        assert CodeGen.isCodeGenEnabled(state != null);
        assert CodeGen.isCodeGenEnabled(id != 0);
        switch (id) {
            case 721:
                state.removeListener(listener);
                break;
            default:
                super.setParamListener(state, id, listener);
        }
    }

    /**
     * The ParamHolder, SyncElementBase and CoreNode overloads cast to MixAtomState and forward.
     * Any other state type throws ClassCastException.
     */
    @Override
    public void setParamListener(ParamHolder state, int id, ValueListener listener) {
        setParamListenerMode((MixAtomState) state, id, listener);
    }

    @Override
    public void setParamListenerMode(ParamHolder state, int id, ValueListener listener) {
        setParamListener((MixAtomState) state, id, listener);
    }

    @Override
    public void setParamObject(ParamHolder state, int id, EnumValue value) {
        setParamObject((MixAtomState) state, id, value);
    }

    @Override
    public void setParamValue(ParamHolder state, int id, EnumValue value) {
        setParamValue((MixAtomState) state, id, value);
    }

    @Override
    public EnumValue getParamValue(ParamHolder state, int id) {
        return getParamValue((MixAtomState) state, id);
    }

    @Override
    protected void assignParam(ParamHolder state, int id, EnumValue value) {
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
        return createState();
    }
}
