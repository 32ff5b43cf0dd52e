/*
 * Holds a target and a flag fixed at construction; both are final, so a new instance is needed
 * whenever either changes.
 */
package unnamed;

/**
 * What a channel list shows of its target: the target whose MIDI channels it lists, and whether
 * the target has channels.
 */
public class ChannelInfo {
    private final Object target;
    private final boolean channels;

    public ChannelInfo(final Object target, final boolean channels) {
        this.target = target;
        this.channels = channels;
    }

    public Object getTarget() {
        return target;
    }

    public boolean hasChannels() {
        return channels;
    }
}
