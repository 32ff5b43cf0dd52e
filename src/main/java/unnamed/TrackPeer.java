package unnamed;

/**
 * A node of the object model as the generated code hands it out to its peers.
 */
public interface TrackPeer {
}
