/*
 * Names the number-setting kind of control-surface setting and links it to NumberSetting as its
 * state class; its one instance is INSTANCE, made through the private constructor.
 */
package unnamed;

/**
 * The type of a number setting of a control surface, whose objects are {@link NumberSetting}s.
 */
public final class ControlSurfaceNumberSetting extends ControlSurfaceSetting {
    public static final ControlSurfaceNumberSetting INSTANCE = new ControlSurfaceNumberSetting();

    private ControlSurfaceNumberSetting() {
        super("control_surface_number_setting", 0);
    }

    @Override
    public Class getStateClass() {
        return NumberSetting.class;
    }
}
