package unnamed;

/**
 * A clip of a channel, as a channel finds it among its clips.
 */
public interface ClipBase {
}
