/*
 * One operation that returns a node to its starting state.
 */
package unnamed;

/**
 * A node whose state can be reset to its start.
 */
public interface ChannelLink {
    void resetState();
}
