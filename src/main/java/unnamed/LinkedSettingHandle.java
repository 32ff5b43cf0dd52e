package unnamed;

/**
 * A signal setting of a control surface, as its settings ({@link ControlSurfaceSettings}) hand it out.
 */
public interface LinkedSettingHandle {
}
