/*
 * Names the text-setting kind of control-surface setting and links it to StringSetting as its
 * state class; its one instance is INSTANCE, made through the private constructor.
 */
package unnamed;

/**
 * The type of a text setting of a control surface, whose objects are {@link StringSetting}s.
 */
public final class ControlSurfaceStringSetting extends ControlSurfaceSetting {
    public static final ControlSurfaceStringSetting INSTANCE = new ControlSurfaceStringSetting();

    private ControlSurfaceStringSetting() {
        super("control_surface_string_setting", 0);
    }

    @Override
    public Class getStateClass() {
        return StringSetting.class;
    }
}
