/*
 * Keeps the node port it joins and hands it back through getPort.
 */
package unnamed;

/**
 * Joins a port of a node to the ports of others in its role.
 */
public class PortConnector {
    private final NodePort port;

    public PortConnector(final NodePort port, final PortRoles roles) {
        this.port = port;
    }

    public NodePort getPort() {
        return port;
    }
}
