package unnamed;

/**
 * Joins a port of a node to the ports of others in its role.
 */
public class PortConnector {
    private final NodePort port;
    private final PortRoles roles;

    public PortConnector(final NodePort port, final PortRoles roles) {
        this.port = port;
        this.roles = roles;
    }

    public NodePort getPort() {
        return port;
    }

    public PortRoles getRoles() {
        return roles;
    }
}
