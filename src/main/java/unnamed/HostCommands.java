/*
 * Holds the commands that a host's mixer strips run. The mixer's Runnable is wrapped in a
 * ButtonAction once, and a Routing holds an output command that starts with no action.
 */
package unnamed;

/**
 * The commands of a host that the strips of its mixer run: the mixer's, and those of the routing
 * of its output.
 */
public class HostCommands {
    private final ButtonAction mixerCommand;
    /**
     * One Routing per HostCommands, created with it and never replaced.
     */
    private final Routing routingCommands = new Routing();

    /** @param mixerCommand what the mixer's command does */
    public HostCommands(final Runnable mixerCommand) {
        // Wrapped once here, so every getMixerCommand call returns the same ButtonAction.
        this.mixerCommand = new ButtonAction(mixerCommand);
    }

    public ButtonAction getMixerCommand() {
        return mixerCommand;
    }

    public Routing getRoutingCommands() {
        return routingCommands;
    }

    /**
     * The commands of the routing of a host's output; the routing is not modelled yet, so they
     * run nothing until an action is set.
     */
    public static final class Routing {
        private final ButtonAction outputCommand = new ButtonAction(null);

        public ButtonAction getOutputCommand() {
            return outputCommand;
        }
    }
}
