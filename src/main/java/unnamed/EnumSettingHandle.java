package unnamed;

/**
 * A setting of one of a list of options of a control surface, as its settings ({@link ControlSurfaceSettings}) hand it out.
 */
public interface EnumSettingHandle {
}
