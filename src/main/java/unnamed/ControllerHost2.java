package unnamed;

/**
 * Hosts the controllers of the program.
 */
public class ControllerHost2 {
    /**
     * Connects a controller: it is called on a control surface thread of its own and observes the
     * document through the proxies of the context.
     */
    public ObserverContext connect(final String controllerName) {
        return new ObserverContext(controllerName);
    }
}
