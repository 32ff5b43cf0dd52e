package unnamed;

/**
 * The pan setting of a channel, which the channel holds under one of its links.
 */
public interface PanSetting extends PanSettingBase, ChildModule {
}
