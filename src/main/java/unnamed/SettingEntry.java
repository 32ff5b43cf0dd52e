package unnamed;

/**
 * A setting of a control surface as the list of its settings ({@link ControlSurfaceSettings})
 * finds its place.
 */
public interface SettingEntry {
}
