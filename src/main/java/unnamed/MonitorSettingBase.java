package unnamed;

/**
 * A monitor setting, as a channel takes it.
 */
public interface MonitorSettingBase {
}
