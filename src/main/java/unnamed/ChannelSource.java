/*
 * Supplies a channel list with the target and flag it displays.
 */
package unnamed;

/**
 * Where a channel list takes what it shows from.
 */
public interface ChannelSource {
    ChannelInfo getChannelInfo();
}
