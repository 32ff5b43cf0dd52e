package unnamed;

/**
 * A node's aux channel, as the node hands it out.
 */
public interface AuxChannel {
}
