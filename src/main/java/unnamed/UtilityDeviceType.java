package unnamed;

import com.drarovan.flt.document.core.master.device.UtilityDevice;

import java.util.List;

/**
 * The type of a {@link UtilityDevice}'s state as the protocol knows it: the values of its
 * parameters, as text, which go to the engine. Its ids are this tree's own, negative, so as to
 * meet no generated id.
 */
public final class UtilityDeviceType extends AbstractPreferences {
    public static final UtilityDeviceType INSTANCE = new UtilityDeviceType();

    public static final StringProperty GAIN = new StringProperty(UtilityDevice.GAIN, -221, INSTANCE, null, null, 0,
            32, 0);
    public static final StringProperty PAN = new StringProperty(UtilityDevice.PAN, -222, INSTANCE, null, null, 0,
            32, 0);

    private static final String MODULE = "float_utility_device";

    private UtilityDeviceType() {
        super("utility_device_state", -220);
    }

    /**
     * Installs the module of the type, once per handle.
     */
    public static void install(final ModuleHandle handle) {
        CoreModuleBase.installOnce(handle, MODULE, List.of(INSTANCE));
    }

    @Override
    protected void collectFields(final List list) {
        super.collectFields(list);
        addField(GAIN, list);
        addField(PAN, list);
    }

    @Override
    public Class getInstanceClass() {
        return UtilityDevice.State.class;
    }
}
