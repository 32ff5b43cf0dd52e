/*
 * Base class for services that keeps the controller host it was made with for subclasses to use.
 */
package unnamed;

/**
 * A service that belongs to a controller host.
 */
public class ServiceBase {
    protected final ControllerHost2 host;

    protected ServiceBase(final ControllerHost2 host) {
        this.host = host;
    }
}
