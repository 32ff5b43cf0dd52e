package unnamed;

/**
 * A pan setting, as a channel takes it.
 */
public interface PanSettingBase {
}
