package unnamed;

/**
 * The volume setting of a channel, which the channel holds under one of its links.
 */
public interface VolumeSetting extends VolumeSettingBase, ChildModule {
}
