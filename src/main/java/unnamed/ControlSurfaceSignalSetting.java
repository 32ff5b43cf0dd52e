/*
 * Names the signal-setting kind of control-surface setting and links it to LinkedSetting as its
 * state class; its one instance is INSTANCE, made through the private constructor.
 */
package unnamed;

/**
 * The type of a signal setting of a control surface, whose objects are {@link LinkedSetting}s.
 */
public final class ControlSurfaceSignalSetting extends ControlSurfaceSetting {
    public static final ControlSurfaceSignalSetting INSTANCE = new ControlSurfaceSignalSetting();

    private ControlSurfaceSignalSetting() {
        super("control_surface_signal_setting", 0);
    }

    @Override
    public Class getStateClass() {
        return LinkedSetting.class;
    }
}
