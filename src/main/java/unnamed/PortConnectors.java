/*
 * Uninstantiable holder of a static factory; create passes the port and roles straight to the
 * PortConnector constructor.
 */
package unnamed;

/**
 * The connectors of ports.
 */
public final class PortConnectors {
    private PortConnectors() {
    }

    /** @return a connector of the port in its roles. */
    public static PortConnector create(final NodePort port, final PortRoles roles) {
        return new PortConnector(port, roles);
    }
}
