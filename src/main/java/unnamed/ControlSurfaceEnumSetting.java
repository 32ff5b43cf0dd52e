/*
 * Singleton type of control surface settings with a list of options, whose state class is
 * EnumSetting; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

/**
 * The type of a setting of a control surface with a list of options, whose objects are
 * {@link EnumSetting}s.
 */
public final class ControlSurfaceEnumSetting extends ControlSurfaceSetting {
    public static final ControlSurfaceEnumSetting INSTANCE = new ControlSurfaceEnumSetting();

    private ControlSurfaceEnumSetting() {
        super("control_surface_enum_setting", 0);
    }

    @Override
    public Class getStateClass() {
        return EnumSetting.class;
    }
}
