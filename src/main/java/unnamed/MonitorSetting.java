package unnamed;

/**
 * The monitor setting of a channel, which the channel holds under one of its links.
 */
public interface MonitorSetting extends MonitorSettingBase, ChildModule {
}
