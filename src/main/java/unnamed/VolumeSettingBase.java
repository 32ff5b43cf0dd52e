package unnamed;

/**
 * A volume setting, as a channel takes it.
 */
public interface VolumeSettingBase {
}
