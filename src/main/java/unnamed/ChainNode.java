/*
 * Makes a chained device usable wherever a child handle is expected.
 */
package unnamed;

/**
 * A node of a device chain: the chained device as the chain holds it.
 */
public abstract class ChainNode extends ChainedDevice implements ChildHandle {
    protected ChainNode() {
    }
}
