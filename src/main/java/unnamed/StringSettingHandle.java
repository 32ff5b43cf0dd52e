package unnamed;

/**
 * A string setting of a control surface, as its settings ({@link ControlSurfaceSettings}) hand it out.
 */
public interface StringSettingHandle {
}
