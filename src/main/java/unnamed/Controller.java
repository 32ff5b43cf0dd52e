/*
 * Base of a controller; it keeps the host it was made for, fixed for its life.
 */
package unnamed;

/**
 * A controller that belongs to a host.
 */
public class Controller {
    protected final ControllerHost2 host;

    protected Controller(final ControllerHost2 host) {
        this.host = host;
    }
}
