package unnamed;

/**
 * A setting of a control surface as the list of its settings ({@link ControlSurfaceSettings})
 * takes it in.
 */
public interface SettingNode {
}
