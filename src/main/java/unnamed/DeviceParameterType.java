/*
 * Describes the device-parameter type with one string field, VALUE, and registers it through
 * install under a fixed module name.
 */
package unnamed;

import java.util.List;

/**
 * The type of a device's parameter ({@link Parameters.Value}) as the protocol knows it: its
 * value, as text, which goes to the engine. Its ids are this tree's own, negative, so as to meet
 * no generated id.
 */
public final class DeviceParameterType extends AbstractPreferences {
    public static final DeviceParameterType INSTANCE = new DeviceParameterType();

    /**
     * VALUE is declared after INSTANCE, so static initialisation has already built INSTANCE when
     * it is passed here; swapping the two would pass null.
     */
    public static final StringProperty VALUE = new StringProperty(Parameters.VALUE, -221, INSTANCE, null, null, 0,
            32, 0);

    private static final String MODULE = "float_device_parameter";

    private DeviceParameterType() {
        super("device_parameter", -220);
    }

    /**
     * Installs the module of the type, once per handle.
     */
    public static void install(final ModuleHandle handle) {
        CoreModuleBase.installOnce(handle, MODULE, List.of(INSTANCE));
    }

    @Override
    protected void collectFields(final List list) {
        // The inherited fields are collected first, so VALUE follows them in the list.
        super.collectFields(list);
        addField(VALUE, list);
    }

    @Override
    public Class getInstanceClass() {
        return Parameters.Value.class;
    }
}
