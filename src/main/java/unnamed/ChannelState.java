package unnamed;

/**
 * The note channel of a track.
 */
public interface ChannelState {
    /** @return the channel that notes of the track go to */
    int getChannelIndex();
}
